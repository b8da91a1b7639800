/*
 * Shows a dialog to rename a device. onViewCreated stores the input view, shows deviceName in it
 * and in the heading, and wires RenameClickListener codes 0 and 1 to the two buttons. That
 * listener later reads the input through getNameView. deviceName must be set before the view is
 * created, while callback is read only at click time.
 */
package app.dialog;

public final class RenameDialogFragment extends androidx.fragment.app.DialogFragment {
    public android.widget.TextView nameView;
    public app.bms.net.DialogClickListener callback;
    /**
     * Starts empty. If left unset, the input starts blank and the heading shows only the quotes
     * between the two strings.
     */
    public java.lang.String deviceName = "";

    /**
     * Throws while nameView has not yet been assigned in onViewCreated.
     */
    public final android.widget.TextView getNameView() {
        android.widget.TextView textView = this.nameView;
        if (textView != null) {
            return textView;
        }
        checks.Checks.throwUninitializedPropertyAccessException("tvContent");
        throw null;
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        checks.Checks.checkNotNullParameter("inflater", layoutInflater);
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        android.view.View inflate = layoutInflater.inflate(2131492946, (android.view.ViewGroup) null);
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
        this.nameView = textView;
        // Runs a tasks.DelayedRunnable built with code 11 and this fragment on the input's queue,
        // 150 ms after this call.
        getNameView().postDelayed(new tasks.DelayedRunnable(11, this), 150L);
        // The cast requires the view with this id to be a TextInputEditText, so any other TextView
        // fails here with ClassCastException.
        getNameView().setOnFocusChangeListener(new app.animation.FocusBackgroundListener((com.google.android.material.textfield.TextInputEditText) getNameView(), 0));
        android.widget.TextView textView2 = (android.widget.TextView) view.findViewById(2131296969);
        checks.Checks.checkNotNullParameter("<set-?>", textView2);
        // For deviceName Pack1 the heading reads the first string, then 'Pack1', then the second
        // string, with no spaces added by this code.
        textView2.setText(getString(2131886757) + "'" + this.deviceName + "'" + getString(2131886758));
        // The input starts with the current name, so submitting without edits still passes the
        // empty check in RenameClickListener unless deviceName is empty.
        getNameView().setText(this.deviceName);
        android.widget.TextView textView3 = (android.widget.TextView) view.findViewById(2131297047);
        checks.Checks.checkNotNullParameter("<set-?>", textView3);
        // Code 0, the rename path, goes to this view and code 1 to the next.
        textView3.setOnClickListener(new app.dialog.RenameClickListener(this, 0));
        android.widget.TextView textView4 = (android.widget.TextView) view.findViewById(2131297040);
        checks.Checks.checkNotNullParameter("<set-?>", textView4);
        textView4.setOnClickListener(new app.dialog.RenameClickListener(this, 1));
    }
}
