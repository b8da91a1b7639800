/*
 * Handles the buttons of ShareConfirmDialogFragment, with the int given at construction choosing
 * the action. Types 0 and 1 report false or true to the fragment's PermissionCallback and then
 * close the dialog. Any other type shares the file named by the fragment's content and leaves the
 * dialog open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import checks.Checks;
import app.bms.util.HexUtils;
import app.bms.util.PermissionCallback;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final ShareConfirmDialogFragment dialog;

    public DialogClickListener(ShareConfirmDialogFragment instance, int type) {
        this.type = type;
        this.dialog = instance;
    }

    @Override
    public final void onClick(View view) {
        ShareConfirmDialogFragment fragment = this.dialog;
        switch (this.type) {
            case 0:
                if (fragment.callback != null) {
                    PermissionCallback permissionCallback = fragment.callback;
                    if (permissionCallback != null) {
                        // Type 0 is wired only when the content equals the file-exists message, so
                        // this path reports false.
                        permissionCallback.onGranted(false);
                    }
                    fragment.dismiss();
                } else {
                    fragment.dismiss();
                }
                break;
            case 1:
                if (fragment.callback != null) {
                    PermissionCallback permissionCallback2 = fragment.callback;
                    if (permissionCallback2 != null) {
                        permissionCallback2.onGranted(true);
                    }
                    fragment.dismiss();
                } else {
                    fragment.dismiss();
                }
                break;
            default:
                HexUtils handle = HexUtils.INSTANCE;
                Dialog dialog = fragment.getDialog();
                Checks.checkNotNull(dialog);
                Context context = dialog.getContext();
                Checks.checkNotNullExpressionValue("getContext(...)", context);
                // The download prefix and every occurrence of the resource string are removed. A
                // content of /storage/emulated/0/Download/x.csv reaches shareFile as x.csv, less
                // any text matching that string.
                String str = fragment.content.replace("/storage/emulated/0/Download/", "");
                String string = fragment.getString(2131886718);
                Checks.checkNotNullExpressionValue("getString(...)", string);
                HexUtils.shareFile(context, str.replace(string, ""));
                break;
        }
    }
}
