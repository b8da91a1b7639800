/*
 * Serves the two buttons of ConfirmDialogFragment2: code 0 passes FALSE to the callback's
 * onGranted, and any other code passes TRUE. Both branches then dismiss the dialog, and a null
 * callback skips only the report.
 */
package app.dialog;

public final class ConfirmClickListener2 implements android.view.View.OnClickListener {
    public final int action;
    public final app.dialog.ConfirmDialogFragment2 owner;

    public ConfirmClickListener2(app.dialog.ConfirmDialogFragment2 confirmDialogFragment2, int i) {
        this.action = i;
        this.owner = confirmDialogFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        app.dialog.ConfirmDialogFragment2 confirmDialogFragment2 = this.owner;
        switch (this.action) {
            case 0:
                app.bms.util.PermissionCallback dialogClickListener = confirmDialogFragment2.callback;
                if (dialogClickListener != null) {
                    dialogClickListener.onGranted(java.lang.Boolean.FALSE);
                }
                // Dismissing after the report lets the callback run before the dialog closes, and
                // the other branch keeps the same order.
                confirmDialogFragment2.dismiss();
                return;
            default:
                app.bms.util.PermissionCallback dialogClickListener2 = confirmDialogFragment2.callback;
                if (dialogClickListener2 != null) {
                    dialogClickListener2.onGranted(java.lang.Boolean.TRUE);
                }
                confirmDialogFragment2.dismiss();
                return;
        }
    }
}
