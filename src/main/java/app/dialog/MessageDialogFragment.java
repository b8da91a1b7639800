/*
 * Shows a confirmation dialog whose text is the delete_directory string followed by message in
 * double quotes. Its two buttons pass a yes or no to callback through MessageDialogClickListener.
 * onCreateView inflates the layout into a full-width window, and onResume then makes the window
 * fill the screen and centers it. onViewCreated fills in the text and wires the buttons.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaltetor.bms.R;

import checks.Checks;
import app.bms.util.PermissionCallback;

public final class MessageDialogFragment extends DialogFragment {
    /**
     * Receives true from tv_7 or false from tv_8. It may stay null, in which case the buttons only
     * dismiss the dialog.
     */
    public PermissionCallback callback;
    /**
     * Must be set before the view is created, because onViewCreated reads it only once; later
     * changes do not update the text.
     */
    public String message = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View v = inflater.inflate(R.layout.dialog_layout_massage, null);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                ui.WindowUtils.setBackground(0, window);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // onResume runs after onCreateView, so this full-screen height replaces the
                // wrap-content height set there.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        View findViewById = view.findViewById(R.id.tv_5);
        Checks.checkNotNullParameter("<set-?>", findViewById);
        ((TextView) findViewById).setText(getString(R.string.delete_directory) + "\"" + this.message + "\"");
        View findViewById2 = view.findViewById(R.id.tv_7);
        Checks.checkNotNullParameter("<set-?>", findViewById2);
        TextView tv_7 = (TextView) findViewById2;
        tv_7.setOnClickListener(new MessageDialogClickListener(this, 0));
        View findViewById3 = view.findViewById(R.id.tv_8);
        Checks.checkNotNullParameter("<set-?>", findViewById3);
        TextView tv_8 = (TextView) findViewById3;
        tv_8.setOnClickListener(new MessageDialogClickListener(this, 1));
    }

}
