package tasks;

import android.view.View;

import app.bms.util.HexUtils;
import app.dialog.AddDeviceDialogFragment;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;
import app.dialog.RenameDialogFragment;

/**
 * Posted by an input dialog once its views are bound: focuses the dialog's text field and opens
 * the soft keyboard for it. The kind names the dialog.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object dialog;

    public DelayedRunnable(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        View input;
        switch (kind) {
            case 5:
                // The pairing prompt (an activity) focuses its password field itself.
                com.jaltetor.bms.activity.PairingDialogActivity.showPasswordKeyboard((com.jaltetor.bms.activity.PairingDialogActivity) dialog);
                return;
            case 10:
                input = ((AddDeviceDialogFragment) dialog).getEditText();
                break;
            case 11:
                input = ((RenameDialogFragment) dialog).getNameView();
                break;
            case 13:
                input = ((PasswordDialog) dialog).getInput();
                break;
            default:
                input = ((PasswordDialogFragment) dialog).getPasswordInput();
                break;
        }
        HexUtils.focusAndShowKeyboard(input);
    }
}
