/*
 * Shows a two-button confirm dialog whose taps go through ConfirmClickListener to the public
 * callback field, which the creator must set before a tap. onCreateView removes the title, passes
 * 0 to WindowUtils.setBackground and sizes the window full-width with wrap-content height.
 * onResume then resizes it to fill the screen, centred. onViewCreated binds button 2131297047 to
 * choice 0 and button 2131297040 to choice 1.
 */
package app.dialog;

import app.background.FileSelectCallbacks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import ui.WindowUtils;

public final class ConfirmDialogFragment extends DialogFragment {
    /**
     * Only ConfirmClickListener reads this, on each tap; nothing in this class assigns it, so it
     * stays null until set from outside.
     */
    public FileSelectCallbacks callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, and it is requested before the content view is
            // inflated and returned.
            dialog.requestWindowFeature(1);
        }
        // The view is inflated with a null parent, so no container applies the root's layout
        // params; the window is sized explicitly below instead.
        View layout = inflater.inflate(2131492948, null);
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
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // This runs on every resume, after onCreateView, so this MATCH_PARENT height
                // replaces the WRAP_CONTENT set there.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // the title view is looked up but not used
        view.findViewById(2131297027);
        View confirmButton = view.findViewById(2131297047);
        // Choice 0 reports onGranted(true); choice 1, like any non-zero value, reports
        // onGranted(false).
        confirmButton.setOnClickListener(new ConfirmClickListener(this, 0));
        View cancelButton = view.findViewById(2131297040);
        cancelButton.setOnClickListener(new ConfirmClickListener(this, 1));
    }
}
