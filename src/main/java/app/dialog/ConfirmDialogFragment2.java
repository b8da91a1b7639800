/*
 * Shows a confirm dialog whose message is the content field and whose two buttons report through
 * ConfirmClickListener2. content is copied into the view only in onViewCreated, so it must be set
 * before the view is created. callback is read at click time and may be set any time before a
 * click.
 */
package app.dialog;

public final class ConfirmDialogFragment2 extends androidx.fragment.app.DialogFragment {
    public app.bms.util.PermissionCallback callback;
    /**
     * Starts empty, so a dialog shown without content displays a blank message.
     */
    public java.lang.String content = "";

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        checks.Checks.checkNotNullParameter("inflater", layoutInflater);
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before inflating, because
            // window features must be requested before the dialog's content is set.
            dialog.requestWindowFeature(1);
        }
        android.view.View inflate = layoutInflater.inflate(2131492941, (android.view.ViewGroup) null);
        android.app.Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            android.view.Window window = dialog2.getWindow();
            if (window != null) {
                ui.WindowUtils.setBackground(0, window);
            }
        }
        android.app.Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            android.view.Window window2 = dialog3.getWindow();
            if (window2 != null) {
                window2.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return inflate;
    }

    @Override
    public final void onResume() {
        // Runs on every resume and changes the height set in onCreateView from wrap-content to
        // match-parent, centring the window.
        super.onResume();
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = android.view.Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        checks.Checks.checkNotNullParameter("view", view);
        android.widget.TextView textView = (android.widget.TextView) view.findViewById(2131297023);
        checks.Checks.checkNotNullParameter("<set-?>", textView);
        textView.setText(this.content);
        android.widget.TextView textView2 = (android.widget.TextView) view.findViewById(2131297040);
        checks.Checks.checkNotNullParameter("<set-?>", textView2);
        // Code 0 goes to this view and code 1 to the next, so this view reports FALSE and the
        // other reports TRUE.
        textView2.setOnClickListener(new app.dialog.ConfirmClickListener2(this, 0));
        android.widget.TextView textView3 = (android.widget.TextView) view.findViewById(2131297047);
        checks.Checks.checkNotNullParameter("<set-?>", textView3);
        textView3.setOnClickListener(new app.dialog.ConfirmClickListener2(this, 1));
    }
}
