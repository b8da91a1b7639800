/*
 * Handles SendDataDialog's two buttons: type 0 posts a send-data BmsMessage on the default
 * EventBus and dismisses, and any other type only dismisses.
 */
package app.dialog;

import android.view.View;

import bus.EventBus;
import checks.Checks;
import message.BmsMessage;
import app.bms.util.HexUtils;

public final class SendDataDialogListener implements View.OnClickListener {

    public final int type;
    public final SendDataDialog dialog;

    @Override
    public final void onClick(View view) {
        SendDataDialog dialog1 = this.dialog;
        switch (this.type) {
            case 0:
                BmsMessage message = new BmsMessage();
                // Command and tag are filled only for the special kind; other kinds leave them at
                // BmsMessage's defaults.
                if (Checks.areEqual(dialog1.kind, dialog1.getString(2131886770))) {
                    message.command = dialog1.getString(2131886770);
                    message.tag = String.valueOf(dialog1.sourceTag);
                }
                message.action = message.type = "发送数据";
                HexUtils hexUtils = HexUtils.instance;
                // The packet is built from the dialog's fields at click time, so values changed
                // after the view was created are still the ones sent.
                message.payload = HexUtils.instance.buildPacket(dialog1.startIndex, dialog1.endIndex, dialog1.timestampMillis);
                EventBus.getDefault().post(message);
                dialog1.dismiss();
                break;
            default:
                dialog1.dismiss();
                break;
        }
    }

    public SendDataDialogListener(SendDataDialog sendDataDialog, int n) {
        this.type = n;
        this.dialog = sendDataDialog;
    }
}
