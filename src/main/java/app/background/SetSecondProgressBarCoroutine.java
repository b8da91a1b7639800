/*
 * Coroutine body that sets the second progress bar in TwoFragmentViewModel's binding to a stored
 * value. create makes a copy with the same value and view model on the new continuation, and
 * invoke runs it at once. It needs the binding to be set.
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

public final class SetSecondProgressBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Forwarded to setProgress unchanged; no range check or clamping is done here.
     */
    public final int progress;
    public final TwoFragmentViewModel viewModel;


    public SetSecondProgressBarCoroutine(
            int progressVal, Continuation continuation, TwoFragmentViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progressVal;
    }

    /**
     * The copy shares the stored progress and view model, so each run sets the same value.
     */
    @Override  public final Continuation create(Object obj, Continuation continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        return new SetSecondProgressBarCoroutine(this.progress, continuation, viewModel );
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        SetSecondProgressBarCoroutine obj2 = (SetSecondProgressBarCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TwoFragmentViewModel viewModel = this.viewModel;
        // The binding is fetched at run time, so the update goes to whatever binding the view
        // model currently holds.
        TwoFragmentBindingBase binding = viewModel.getBinding();
        // With a null binding this check fails, and the progress bar is left as it was.
        Checks.checkNotNull(binding);
        CustomRoundCornerProgressBar.setProgress(binding.secondProgressBar, this.progress);
        return Unit.INSTANCE;
    }
}
