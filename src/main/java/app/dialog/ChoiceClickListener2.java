/*
 * Reports which MenuPopupWindow entry was clicked to the window's MainVersionCallback, then
 * dismisses the popup. The action code picks the string sent: codes 0 to 7 send the code plus one
 * as text, and any other code sends "9". Every branch sends TRUE as the first argument.
 */
package app.dialog;

public final class ChoiceClickListener2 implements android.view.View.OnClickListener {
    /**
     * Negative codes and codes of 8 or more all fall to the default branch, so the callback cannot
     * tell them apart.
     */
    public final int action;
    public final app.dialog.MenuPopupWindow owner;

    public ChoiceClickListener2(app.dialog.MenuPopupWindow menuPopupWindow, int i) {
        this.action = i;
        this.owner = menuPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // The owner is read once before the switch. Its callback is read at click time in each
        // branch, so it may be set after this listener is created.
        app.dialog.MenuPopupWindow menuPopupWindow = this.owner;
        switch (this.action) {
            case 0:
                app.background.MainVersionCallback mainVersionCallback = menuPopupWindow.callback;
                // A null callback only skips the report, and the popup is still dismissed, as in
                // every branch.
                if (mainVersionCallback != null) {
                    mainVersionCallback.onDenied(java.lang.Boolean.TRUE, "1");
                }
                // dismiss follows the report, so the callback runs before the popup closes.
                menuPopupWindow.dismiss();
                return;
            case 1:
                app.background.MainVersionCallback mainVersionCallback2 = menuPopupWindow.callback;
                if (mainVersionCallback2 != null) {
                    mainVersionCallback2.onDenied(java.lang.Boolean.TRUE, "2");
                }
                menuPopupWindow.dismiss();
                return;
            case 2:
                app.background.MainVersionCallback mainVersionCallback3 = menuPopupWindow.callback;
                if (mainVersionCallback3 != null) {
                    mainVersionCallback3.onDenied(java.lang.Boolean.TRUE, "3");
                }
                menuPopupWindow.dismiss();
                return;
            case 3:
                app.background.MainVersionCallback mainVersionCallback4 = menuPopupWindow.callback;
                if (mainVersionCallback4 != null) {
                    // For example, code 3 reaches this case and sends "4".
                    mainVersionCallback4.onDenied(java.lang.Boolean.TRUE, "4");
                }
                menuPopupWindow.dismiss();
                return;
            case 4:
                app.background.MainVersionCallback mainVersionCallback5 = menuPopupWindow.callback;
                if (mainVersionCallback5 != null) {
                    mainVersionCallback5.onDenied(java.lang.Boolean.TRUE, "5");
                }
                menuPopupWindow.dismiss();
                return;
            case 5:
                app.background.MainVersionCallback mainVersionCallback6 = menuPopupWindow.callback;
                if (mainVersionCallback6 != null) {
                    mainVersionCallback6.onDenied(java.lang.Boolean.TRUE, "6");
                }
                menuPopupWindow.dismiss();
                return;
            case 6:
                app.background.MainVersionCallback mainVersionCallback7 = menuPopupWindow.callback;
                if (mainVersionCallback7 != null) {
                    mainVersionCallback7.onDenied(java.lang.Boolean.TRUE, "7");
                }
                menuPopupWindow.dismiss();
                return;
            case 7:
                app.background.MainVersionCallback mainVersionCallback8 = menuPopupWindow.callback;
                if (mainVersionCallback8 != null) {
                    mainVersionCallback8.onDenied(java.lang.Boolean.TRUE, "8");
                }
                menuPopupWindow.dismiss();
                return;
            default:
                app.background.MainVersionCallback mainVersionCallback9 = menuPopupWindow.callback;
                if (mainVersionCallback9 != null) {
                    // Code 8 lands here and sends "9", the same string as any out-of-range code.
                    mainVersionCallback9.onDenied(java.lang.Boolean.TRUE, "9");
                }
                menuPopupWindow.dismiss();
                return;
        }
    }
}
