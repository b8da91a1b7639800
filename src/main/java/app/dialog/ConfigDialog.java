/*
 * Shows a configuration file path in a full-width dialog with a close action and, for files under
 * the app's config directory, a share action handled by ConfigDialogListener. The caller sets
 * filePath before the view is created, because onViewCreated reads it once to build the text and
 * to choose whether sharing is visible. When the view is created a bus message with visible FALSE
 * is posted, and onDestroy posts the same action with visible TRUE, so listeners see a hide and
 * show pair around the dialog's life.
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

import bus.EventBus;
import checks.Checks;
import message.BmsMessage;
import app.tasks.StringResources;
import ui.WindowUtils;

public final class ConfigDialog extends DialogFragment {
    public TextView contentView;
    public TextView shareView;
    /**
     * The empty default holds no config directory fragment, so the plain path branch runs and
     * sharing stays hidden.
     */
    public String filePath = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter("inflater", layoutInflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features have to be requested before content is attached, so this runs before
            // the layout is inflated and returned.
            dialog.requestWindowFeature(1);
        }
        View inflater = layoutInflater.inflate(2131492954, null);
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
                // This is only the first size: onResume runs after this and replaces it with full
                // width and full height.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return inflater;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BmsMessage message = new BmsMessage();
        message.action = "显示";
        message.visible = Boolean.TRUE;
        EventBus.getInstance().post(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // This is reapplied on every resume, so the window ends up filling the screen and
                // centred whatever onCreateView set.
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
        TextView textView = (TextView) view.findViewById(2131297023);
        Checks.checkParameter("<set-?>", textView);
        this.contentView = textView;

        // A saved config file is shown as two resource strings, "Download/" and the path joined
        // together; any other path is shown as it stands.
        if (this.filePath.contains("ExampleCo/exampleapp/config")) {
            TextView textView2 = this.contentView;
            if (textView2 != null) {
                textView2.setText(getString(2131886959) + StringResources.getString(2131886998) + "Download/" + this.filePath);
            } else {
                Checks.throwUninitialized("tvContent");
                throw null;
            }
        } else {
            TextView textView3 = this.contentView;
            if (textView3 != null) {
                textView3.setText(this.filePath);
            } else {
                Checks.throwUninitialized("tvContent");
                throw null;
            }
        }

        TextView view3 = (TextView) view.findViewById(2131297047);
        Checks.checkParameter("<set-?>", view3);
        // Type 0 makes the listener dismiss the dialog.
        view3.setOnClickListener(new ConfigDialogListener(this, 0));
        BmsMessage message = new BmsMessage();
        message.action = "显示";
        message.visible = Boolean.FALSE;
        // This fires each time the view is created, and onDestroy sends the matching TRUE message.
        EventBus.getInstance().post(message);

        TextView tvShare = (TextView) view.findViewById(2131297044);
        Checks.checkParameter("<set-?>", tvShare);
        this.shareView = tvShare;
        // Sharing is only offered for saved configuration files
        if (this.filePath.contains("ExampleCo/exampleapp/config")) {
            TextView shareText = this.shareView;
            if (shareText != null) {
                shareText.setVisibility(View.VISIBLE);
            } else {
                Checks.throwUninitialized("tvShare");
                throw null;
            }
        } else {
            TextView shareText = this.shareView;
            if (shareText != null) {
                shareText.setVisibility(View.GONE);
            } else {
                Checks.throwUninitialized("tvShare");
                throw null;
            }
        }

        TextView shareText = this.shareView;
        if (shareText != null) {
            // Type 1 makes the listener share filePath; the branch above shows this view only for
            // config files.
            shareText.setOnClickListener(new ConfigDialogListener(this, 1));
        } else {
            Checks.throwUninitialized("tvShare");
            throw null;
        }
    }
}
