/*
 * Handles the two buttons of MessageDialogFragment. Type 0 reports true to the fragment's
 * PermissionCallback and any other type reports false; both then dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import app.bms.util.PermissionCallback;

public final class MessageDialogClickListener implements View.OnClickListener {
    public final int type;
    public final MessageDialogFragment dialog;

    public MessageDialogClickListener(MessageDialogFragment instance, int type) {
        this.type = type;
        this.dialog = instance;
    }

    @Override
    public final void onClick(View view) {
        MessageDialogFragment fragment = this.dialog;
        // MessageDialogFragment wires tv_7 with 0 and tv_8 with 1.
        switch (this.type) {
            case 0:
                if (fragment.callback != null) {
                    PermissionCallback delayedTask = fragment.callback;
                    if (delayedTask != null) {
                        delayedTask.onGranted(true);
                    }
                    // The dialog is dismissed whether or not a callback was set, so a missing
                    // callback only loses the answer.
                    fragment.dismiss();
                } else {
                    fragment.dismiss();
                }
                break;
            default:
                if (fragment.callback != null) {
                    PermissionCallback delayedTask2 = fragment.callback;
                    if (delayedTask2 != null) {
                        delayedTask2.onGranted(false);
                    }
                    fragment.dismiss();
                } else {
                    fragment.dismiss();
                }
                break;
        }
    }
}
