/*
 * Shows a one-button message dialog. The setters store title, content and presenter. onViewCreated
 * copies title and content into the views once, so later setter calls do not change a shown
 * dialog, while presenter is read when the button is clicked.
 */
package app.dialog;

public final class MessageDialogFragment2 extends androidx.fragment.app.DialogFragment {
    public app.bms.util.PermissionCallback presenter;
    public android.widget.TextView titleView;
    /**
     * Both fields start empty, so a dialog shown without the setters has a blank message and the
     * fallback title.
     */
    public java.lang.String content = "";
    public java.lang.String title = "";

    public final void setContent(java.lang.String str) {
        checks.Checks.checkNotNullParameter("<set-?>", str);
        this.content = str;
    }

    /**
     * No check is made here and null is accepted, in which case the button only dismisses.
     */
    public final void setPresenter(app.bms.util.PermissionCallback presenter) {
        this.presenter = presenter;
    }

    public final void setTitle(java.lang.String str) {
        checks.Checks.checkNotNullParameter("<set-?>", str);
        this.title = str;
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        checks.Checks.checkNotNullParameter("inflater", layoutInflater);
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before inflation because features
            // must be requested before the dialog content is set.
            dialog.requestWindowFeature(1);
        }
        android.view.View inflate = layoutInflater.inflate(2131492940, (android.view.ViewGroup) null);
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
                // Here the width fills the parent and the height wraps the content, and onResume
                // later sets both to match-parent.
                window2.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams attributes = window.getAttributes();
                // Applied on every resume, after onCreateView's layout, so the final window is
                // full-screen and centred.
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
        // The content view is filled once and not kept, and only the title view is stored in a
        // field.
        textView.setText(this.content);
        android.widget.TextView textView2 = (android.widget.TextView) view.findViewById(2131296969);
        checks.Checks.checkNotNullParameter("<set-?>", textView2);
        this.titleView = textView2;
        // Fall back to the default title string when none was given
        if (android.text.TextUtils.isEmpty(this.title)) {
            android.widget.TextView textView3 = this.titleView;
            if (textView3 == null) {
                checks.Checks.throwUninitialized("tvTitle");
                throw null;
            }
            textView3.setText(getString(2131886883));
        } else {
            android.widget.TextView textView4 = this.titleView;
            if (textView4 == null) {
                checks.Checks.throwUninitialized("tvTitle");
                throw null;
            }
            textView4.setText(this.title);
        }
        android.widget.TextView textView5 = (android.widget.TextView) view.findViewById(2131297047);
        checks.Checks.checkNotNullParameter("<set-?>", textView5);
        // The single button reports TRUE to the presenter, when one is set, and closes the dialog.
        textView5.setOnClickListener(v -> {
            if (this.presenter != null) {
                this.presenter.onGranted(java.lang.Boolean.TRUE);
            }
            // dismiss runs even when presenter is null, and after the report when there is one.
            dismiss();
        });
    }
}
