/*
 * Coroutine body with the same effect as BatteryPackProgressSetter: it hands the captured progress
 * to setProgress on the battery pack gauge view. Because it implements the raw Function2, invoke
 * accepts any two arguments, but it casts them to CoroutineScope and Continuation, so other types
 * fail with ClassCastException. The fresh instance made by create then runs invokeSuspend with
 * Unit synchronously.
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

public final class BatteryPackProgressUpdater extends SuspendLambda implements Function2 {
    public final BatteryPackFragmentViewModel viewModel;
    public final int progress;

    public BatteryPackProgressUpdater(int i, Continuation continuation, BatteryPackFragmentViewModel batteryPackFragmentViewModel) {
        super(2, continuation);
        this.viewModel = batteryPackFragmentViewModel;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryPackProgressUpdater(this.progress, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BatteryPackProgressUpdater batteryPackProgressUpdater = (BatteryPackProgressUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        batteryPackProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the wrapped exception if invokeSuspend is resumed with a failure Result.
        ResultKt.throwOnFailure(obj);
        BatteryPackBaseBinding binding = this.viewModel.getBinding();
        // The value is passed as given; any range handling is up to setProgress.
        binding.gaugeView.setProgress(this.progress);
        return Unit.INSTANCE;
    }
}
