/*
 * Coroutine body that sets the first progress bar in TwoFragmentViewModel's binding to a stored
 * value. create builds a copy with the same value and view model on the new continuation, and
 * invoke runs that copy straight away. It relies on the binding being set.
 */
package app.background;

import checks.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.TwoFragmentBindingBase;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

public final class SetFirstProgressBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Handed to setProgress unchanged; this class applies no bounds to it.
     */
    public final int progress;
    public final TwoFragmentViewModel viewModel;

    public SetFirstProgressBarCoroutine(
            int progressValue, Continuation continuation, TwoFragmentViewModel viewModel
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progressValue;
    }

    /**
     * The copy keeps the progress and view model, so running it repeatedly sets the same value.
     */
    @Override  public final Continuation create(Object obj, Continuation continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        return new SetFirstProgressBarCoroutine(this.progress, continuation, viewModel);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        SetFirstProgressBarCoroutine obj2 = (SetFirstProgressBarCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TwoFragmentViewModel viewModel = this.viewModel;
        // The binding is looked up when the body runs, so whichever binding the view model holds
        // at that time receives the update.
        TwoFragmentBindingBase binding = viewModel.getBinding();
        // A missing binding fails this check, before the bar is touched.
        Checks.checkNotNull(binding);
        CustomRoundCornerProgressBar.setProgress(binding.firstProgressBar, this.progress);
        return Unit.INSTANCE;
    }
}
