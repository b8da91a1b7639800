/*
 * Coroutine body that closes the view model's current dialog and shows a new BindDialogFragment
 * wired to a click listener.
 */
package app.background;

import app.bms.net.DialogClickListener;
import app.dialog.BindDialogFragment;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogAndShowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BandLEDActivityViewModel viewModel;

    /**
     * Arity 2 matches Function2 of scope and continuation; the view model is kept for create to
     * copy.
     */
    public DismissDialogAndShowJob(BandLEDActivityViewModel viewModel, Continuation  continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation  continuation) {
        return new DismissDialogAndShowJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissDialogAndShowJob)this.create((CoroutineScope)p1, (Continuation )p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.ResultKt.throwOnFailure(outcome);
        // The dismiss runs before the new dialog is shown; the callback is built with the value 10
        // and this same view model.
        this.viewModel.dismissDialog();
        BindDialogFragment dialog = new BindDialogFragment();
        dialog.callback = new DialogClickListener(10, this.viewModel);
        this.viewModel.showCustomDialogFragment(dialog);
        return Unit.INSTANCE;
    }
}
