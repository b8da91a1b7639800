package app.background;

import app.bms.BmsMessage;
import app.dialog.SendDataDialog;
import app.tasks.StringResources;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

/**
 * Builds a send-data dialog for the password change message and hands it to the view model.
 */
public final class ShowCustomDialogJob extends N5.h implements U5.p_2{
    public final BmsMessage dialogItem;
    public final ThreeFragmentViewModel viewModel;

    public ShowCustomDialogJob(L5.d_2 continuation, ThreeFragmentViewModel threeFragmentViewModel, BmsMessage bmsMessage){
        super(2, continuation);
        this.dialogItem = bmsMessage;
        this.viewModel = threeFragmentViewModel;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        return new ShowCustomDialogJob(continuation, this.viewModel, this.dialogItem);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((ShowCustomDialogJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        SendDataDialog sendDataDialog = new SendDataDialog();
        String r = StringResources.getString(R.string.password_change);
        V5.h.e("<set-?>", r);
        // Every field is set before the dialog is passed on, so the fragment never receives a
        // half-filled dialog.
        sendDataDialog.message = r;
        sendDataDialog.startIndex = 107;
        sendDataDialog.endIndex = 1;
        sendDataDialog.timestampMillis = 1;
        // The value comes from the message captured at construction, not from a later lookup.
        sendDataDialog.value = this.dialogItem.value;
        this.viewModel.showCustomDialogFragment(sendDataDialog);
        return G5.o_2.a;
    }
}
