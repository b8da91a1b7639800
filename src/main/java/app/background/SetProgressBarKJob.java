/*
 * Coroutine body that updates the second progress bar of the battery pack binding from two
 * captured integers. The value comes from ProgressMath.computeProgress, is written into the bar's
 * progress field, and then the bar is invalidated. create rebuilds the job with the same integers
 * and view model for each start; the constructor takes the continuation before the view model, and
 * create keeps that order.
 */
package app.background;

import checks.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.progress.ProgressMath;
import app.databinding.BatteryPackBaseBinding;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

public final class SetProgressBarKJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int progressFrom;
    public final int progressTo;
    public final BatteryPackFragmentViewModel viewModel;

    public SetProgressBarKJob(int i, int i2, Continuation continuation, BatteryPackFragmentViewModel batteryPackFragmentViewModel){
        super(2, continuation);
        this.viewModel = batteryPackFragmentViewModel;
        this.progressFrom = i;
        this.progressTo = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new SetProgressBarKJob(this.progressFrom, this.progressTo, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((SetProgressBarKJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        // A failed resume value is rethrown before the binding is read.
        ResultKt.throwOnFailure(obj);
        BatteryPackBaseBinding binding = this.viewModel.getBinding();
        // The binding is passed to Checks.checkNotNull before its secondProgressBar field is
        // dereferenced.
        Checks.checkNotNull(binding);
        CustomRoundCornerProgressBar customRoundCornerProgressBar = binding.secondProgressBar;
        customRoundCornerProgressBar.progress = ProgressMath.computeProgress(this.progressFrom, this.progressTo);
        // Assigning progress alone does not repaint; invalidate makes the bar redraw with the new
        // value.
        customRoundCornerProgressBar.invalidate();
        return Unit.INSTANCE;
    }
}
