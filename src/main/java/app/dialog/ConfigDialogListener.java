/*
 * Handles the two buttons of ConfigDialog: type 0 dismisses it, and any other type shares the
 * dialog's filePath through HexUtils.shareFile.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import checks.Checks;
import app.bms.util.HexUtils;

public final class ConfigDialogListener implements View.OnClickListener {

    public final int type;
    public final ConfigDialog dialog;

    @Override
    public final void onClick(View view) {
        ConfigDialog dialog1 = this.dialog;
        switch (this.type) {
            case 0:
                dialog1.dismiss();
                break;
            default:
                HexUtils hexUtils = HexUtils.INSTANCE;
                // Sharing needs the live Dialog's context, and checkNotNull throws if the fragment
                // has no dialog at click time.
                Dialog dialog2 = dialog1.getDialog();
                Checks.checkNotNull(dialog2);
                Context ctx = dialog2.getContext();
                Checks.checkExpression("getContext(...)", ctx);
                HexUtils.shareFile(ctx, dialog1.filePath);
                break;
        }
    }

    public ConfigDialogListener(ConfigDialog configDialog, int n) {
        this.type = n;
        this.dialog = configDialog;
    }
}
