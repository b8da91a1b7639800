/*
 * Coroutine body that sets the second progress bar in TwoFragmentViewModel's binding to a stored
 * value. create copies the value and view model onto a new continuation, and invoke runs that copy
 * immediately. A binding must exist by the time the body runs.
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

public final class ResetSecondProgressBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Given to setProgress as it is; no clamping or range check happens in this class.
     */
    public final int progress;
    public final TwoFragmentViewModel viewModel;


    public ResetSecondProgressBarCoroutine(
            int progressValue, Continuation continuation, TwoFragmentViewModel vm) {
        super(2, continuation);
        viewModel = vm;
        progress = progressValue;
    }

    /**
     * The copy carries the same progress and view model, so every run applies the same value.
     */
    @Override  public final Continuation create(Object obj, Continuation continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        return new ResetSecondProgressBarCoroutine(this.progress, continuation, viewModel);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        ResetSecondProgressBarCoroutine obj3 = (ResetSecondProgressBarCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj3.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TwoFragmentViewModel viewModel = this.viewModel;
        // The binding is fetched when the body runs, so it reflects the view model's state at that
        // moment rather than at construction.
        TwoFragmentBindingBase binding = viewModel.getBinding();
        // Stops with an error on a null binding, before any progress bar is changed.
        Checks.checkNotNull(binding);
        CustomRoundCornerProgressBar.setProgress(binding.secondProgressBar, this.progress);
        return Unit.INSTANCE;
    }
}
