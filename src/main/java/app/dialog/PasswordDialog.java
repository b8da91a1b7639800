/*
 * Asks for a password in a full-width dialog whose prompt text is message, while
 * PasswordDialogListener does the work for its three controls. Type 0 on the toggle icon switches
 * masking, type 1 checks the input against password and backupPassword, and type 2 cancels.
 * Results go to callback, so callers set callback, message and both passwords before the dialog is
 * shown.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import checks.Checks;
import tasks.DelayedRunnable;
import ui.WindowUtils;
import app.bms.util.PermissionCallback;

import com.google.android.material.textfield.TextInputEditText;

public final class PasswordDialog extends DialogFragment {
    public PermissionCallback callback;
    /**
     * It starts false; each toggle tap flips it, and its old value chooses between masked and
     * plain text.
     */
    public boolean passwordVisible;
    public String password = "";
    public String backupPassword = "";

    /**
     * Besides being shown as the prompt, the listener compares it with one string resource to
     * decide whether backupPassword is accepted.
     */
    public String message = "";
    public ImageView toggleIcon;
    public TextInputEditText input;

    /**
     * This throws an uninitialized error until onViewCreated has stored the field, so listener
     * code must run only once the view exists.
     */
    public final TextInputEditText getInput() {
        TextInputEditText editText = this.input;
        if (editText != null) {
            return editText;
        }
        Checks.throwUninitialized("tvContent");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter("inflater", layoutInflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View inflater = layoutInflater.inflate(2131492952, null);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.setBackground(0, window);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return inflater;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter("view", view);
        TextView textView = (TextView) view.findViewById(2131296969);
        Checks.checkParameter("<set-?>", textView);
        textView.setText(this.message);
        TextInputEditText editText = (TextInputEditText) view.findViewById(2131297023);
        Checks.checkParameter("<set-?>", editText);
        this.input = editText;
        // Runs a delayed task with this dialog 150 ms after the input is attached.
        getInput().postDelayed(new DelayedRunnable(13, this), 150L);
        getInput().setOnFocusChangeListener(new app.animation.FocusBackgroundListener(getInput(), 0));
        ImageView imageView = (ImageView) view.findViewById(2131296564);
        Checks.checkParameter("<set-?>", imageView);
        // toggleIcon is kept in a field because the listener swaps its background on each toggle.
        this.toggleIcon = imageView;
        imageView.setOnClickListener(new PasswordDialogListener(this, 0));
        TextView view3 = (TextView) view.findViewById(2131297047);
        Checks.checkParameter("<set-?>", view3);
        view3.setOnClickListener(new PasswordDialogListener(this, 1));
        // Type 2 dismisses first and then reports FALSE with an empty string, so the callback runs
        // after dismissal.
        TextView view2 = (TextView) view.findViewById(2131297040);
        Checks.checkParameter("<set-?>", view2);
        view2.setOnClickListener(new PasswordDialogListener(this, 2));
    }
}
