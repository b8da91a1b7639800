/*
 * Coroutine body that sets the first progress bar in TwoFragmentViewModel's binding to a stored
 * value. create copies the value and view model onto a new continuation, and invoke creates that
 * copy and runs it at once. The binding must be present when the body runs.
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

public final class ResetFirstProgressBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to setProgress; this class does no range check on it.
     */
    public final int progress;
    public final TwoFragmentViewModel viewModel;

    public ResetFirstProgressBarCoroutine(
            int progressValue,
            Continuation continuation,
            TwoFragmentViewModel twoFragmentModel
    ) {
        super(2, continuation);
        this.viewModel = twoFragmentModel;
        this.progress = progressValue;
    }

    /**
     * The copy keeps the same progress and view model, so each run sets the same value.
     */
    @Override  public final Continuation create(Object obj, Continuation continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        return new ResetFirstProgressBarCoroutine(this.progress, continuation, viewModel);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        ResetFirstProgressBarCoroutine obj2 = (ResetFirstProgressBarCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TwoFragmentViewModel viewModel = this.viewModel;
        // The binding is read at run time, not at construction, so a binding created or replaced
        // after this coroutine was built is the one that gets updated.
        TwoFragmentBindingBase binding = viewModel.getBinding();
        // A null binding fails here, before the progress bar is touched.
        Checks.checkNotNull(binding);
        CustomRoundCornerProgressBar.setProgress(binding.firstProgressBar, this.progress);
        return Unit.INSTANCE;
    }
}
