/*
 * Shows a message about a saved file, choosing between two layouts by the value of content. If
 * content equals the file_exist string, the share button is hidden and confirm reports false to
 * callback. Otherwise the text shows two resource strings and the saved path, confirm reports
 * true, and share sends the file out. The button actions live in DialogClickListener, keyed by 0,
 * 1 and 2.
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

public final class ShareConfirmDialogFragment extends DialogFragment {
    /**
     * Gets false from the file-exists layout or true from the saved layout; while null, the
     * buttons only dismiss the dialog.
     */
    public PermissionCallback callback;
    public TextView contentView;
    public TextView confirmButton;
    /**
     * Must be set before the view is created. It selects the layout and, in the saved case, is the
     * path that the share button strips and shares.
     */
    public String content = "";
    /**
     * Hidden in the file-exists layout, and shown with its own listener otherwise.
     */
    public TextView shareButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View v = inflater.inflate(R.layout.dialog_layout_share_confirm, null);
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
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Runs after onCreateView, so the full-screen height here replaces the
                // wrap-content height set there.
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
        this.contentView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_7);
        Checks.checkNotNullParameter("<set-?>", findViewById2);
        this.confirmButton = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_share);
        Checks.checkNotNullParameter("<set-?>", findViewById3);
        this.shareButton = (TextView) findViewById3;
        // An exact match against the resource string is required; any other content takes the
        // saved layout.
        if (Checks.areEqual(this.content, getString(R.string.file_exist))) {
            TextView textView = this.shareButton;
            if (textView != null) {
                textView.setVisibility(View.GONE);
                TextView textView2 = this.confirmButton;
                if (textView2 != null) {
                    // In this layout the content view keeps its layout text, since content is
                    // never written to it.
                    textView2.setOnClickListener(new DialogClickListener(this, 0));
                    return;
                } else {
                    Checks.throwUninitialized("tvTongyi");
                    throw null;
                }
            }
            Checks.throwUninitialized("tvShare");
            throw null;
        }
        TextView textView3 = this.contentView;
        if (textView3 != null) {
            // The three parts are joined with no separator, so content follows the second string
            // directly; a path of /storage/emulated/0/Download/x.csv is shown in full.
            textView3.setText(getString(R.string.Data_has_been_saved) + getString(R.string.Download_Save_Directory) + this.content);
            TextView textView4 = this.confirmButton;
            if (textView4 != null) {
                textView4.setOnClickListener(new DialogClickListener(this, 1));
                TextView textView5 = this.shareButton;
                if (textView5 != null) {
                    textView5.setVisibility(View.VISIBLE);
                    TextView textView6 = this.shareButton;
                    if (textView6 != null) {
                        // Sharing does not dismiss the dialog, so it stays open after the share
                        // starts.
                        textView6.setOnClickListener(new DialogClickListener(this, 2));
                        return;
                    } else {
                        Checks.throwUninitialized("tvShare");
                        throw null;
                    }
                }
                Checks.throwUninitialized("tvShare");
                throw null;
            }
            Checks.throwUninitialized("tvTongyi");
            throw null;
        }
        Checks.throwUninitialized("tvContent");
        throw null;
    }

}
