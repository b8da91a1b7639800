/*
 * Coroutine body that builds a SendDataDialog, fills it with the password_change string, fixed
 * numbers and the code of the captured message, and hands it to the three-fragment view model to
 * show. A new dialog object is created on every run, so repeated starts do not share one dialog
 * instance.
 */
package app.background;

import message.BmsMessage;
import app.dialog.SendDataDialog;
import app.tasks.StringResources;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import checks.Checks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowCustomDialogJob extends SuspendLambda implements Function2<Object, Object, Object>{
    public final BmsMessage dialogItem;
    public final ThreeFragmentViewModel viewModel;

    public ShowCustomDialogJob(Continuation continuation, ThreeFragmentViewModel threeFragmentViewModel, BmsMessage bmsMessage){
        super(2, continuation);
        this.dialogItem = bmsMessage;
        this.viewModel = threeFragmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new ShowCustomDialogJob(continuation, this.viewModel, this.dialogItem);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((ShowCustomDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        ResultKt.throwOnFailure(obj);
        SendDataDialog sendDataDialog = new SendDataDialog();
        // The label is looked up through StringResources on each run and passed to Checks before
        // it is assigned to kind.
        String r = StringResources.getString(R.string.password_change);
        Checks.checkNotNullParameter("<set-?>", r);
        sendDataDialog.kind = r;
        // startIndex, endIndex and timestampMillis are fixed at 107, 1 and 1 for every dialog this
        // job shows; only the source tag depends on the captured message.
        sendDataDialog.startIndex = 107;
        sendDataDialog.endIndex = 1;
        sendDataDialog.timestampMillis = 1;
        // The tag comes from the message captured at construction, not from a later lookup.
        sendDataDialog.sourceTag = this.dialogItem.code;
        this.viewModel.showCustomDialogFragment(sendDataDialog);
        return Unit.INSTANCE;
    }
}
