/*
 * Coroutine body that pushes one captured progress value to the gauge view of the battery pack
 * screen. invoke clones itself through create with the same view model and value, then runs
 * invokeSuspend once with Unit. Nothing in the body suspends, so the gauge is updated before
 * invoke returns.
 */
package app.background;

import app.databinding.BatteryPackBaseBinding;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BatteryPackProgressSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryPackFragmentViewModel viewModel;
    public final int progress;

    public BatteryPackProgressSetter(int i, Continuation continuation, BatteryPackFragmentViewModel batteryPackFragmentViewModel) {
        super(2, continuation);
        this.viewModel = batteryPackFragmentViewModel;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryPackProgressSetter(this.progress, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope cast is the only use of the first argument; the new instance shares
        // this view model.
        BatteryPackProgressSetter batteryPackProgressSetter = (BatteryPackProgressSetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        batteryPackProgressSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure Result passed in is rethrown here, and the gauge is then left unchanged.
        ResultKt.throwOnFailure(obj);
        BatteryPackBaseBinding binding = this.viewModel.getBinding();
        binding.gaugeView.setProgress(this.progress);
        return Unit.INSTANCE;
    }
}
