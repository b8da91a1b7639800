package app.background;

import app.bms.net.DialogClickListener;
import app.dialog.BindDialogFragment;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The band took the first write after the connect (its buzzer command), so it is reachable: the
 * loading dialog closes and the bind dialog opens. Closing that dialog reports to
 * DialogClickListener kind 10. Runs on the main dispatcher.
 */
public final class FirstWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BandLEDActivityViewModel viewModel;

    public FirstWriteTask(BandLEDActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FirstWriteTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirstWriteTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.dismissDialog();
        BindDialogFragment dialog = new BindDialogFragment();
        dialog.callback = new DialogClickListener(10, viewModel);
        viewModel.showCustomDialogFragment(dialog);
        return Unit.INSTANCE;
    }
}
