/*
 * Coroutine body that sets the first progress bar of a battery pack screen from a progress reading
 * and a maximum, then redraws it. invoke builds a fresh copy through create, carrying the captured
 * view model and both numbers, and runs invokeSuspend on it at once with Unit. The body never
 * suspends, so the bar is updated before invoke returns.
 */
package app.background;

import app.databinding.BatteryPackBaseBinding;
import app.progress.ProgressMath;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BatteryPackBarUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryPackFragmentViewModel viewModel;
    public final int progress;
    public final int maxValue;

    public BatteryPackBarUpdater(int i, int i2, Continuation continuation, BatteryPackFragmentViewModel batteryPackFragmentViewModel) {
        super(2, continuation);
        this.viewModel = batteryPackFragmentViewModel;
        this.progress = i;
        this.maxValue = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryPackBarUpdater(this.progress, this.maxValue, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; create ignores it, and the copy keeps the same
        // viewModel, progress and maxValue.
        BatteryPackBarUpdater batteryPackBarUpdater = (BatteryPackBarUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        batteryPackBarUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure Result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        BatteryPackBaseBinding binding = this.viewModel.getBinding();
        CustomRoundCornerProgressBar customRoundCornerProgressBar = binding.firstProgressBar;
        // The field is written directly, so the invalidate call below is what makes the bar redraw
        // with the new value.
        customRoundCornerProgressBar.progress = ProgressMath.computeProgress(this.progress, this.maxValue);
        customRoundCornerProgressBar.invalidate();
        return Unit.INSTANCE;
    }
}
