/*
 * Confirms sending a data packet. kind picks the message text, and for one kind the title as well.
 * SendDataDialogListener builds and posts the packet on confirm or just dismisses on cancel. The
 * caller sets kind, startIndex, endIndex, timestampMillis and sourceTag before the dialog is
 * shown, because onViewCreated reads kind once and the listener reads the rest at click time. The
 * window is sized in onCreateView, then made full screen and centred by onResume.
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

import checks.Checks;
import ui.WindowUtils;

public final class SendDataDialog extends DialogFragment {
    /**
     * This is passed as the third argument of HexUtils.buildPacket, after startIndex and endIndex.
     */
    public int timestampMillis;
    /**
     * It is used only when kind matches the one kind that also sets a title, and is then sent as
     * the message tag in decimal text.
     */
    public int sourceTag;
    public TextView titleView;
    /**
     * It is compared with four string resources; a value that matches none leaves both texts as
     * the layout defines them.
     */
    public String kind = "";

    public int endIndex;
    public int startIndex;
    public TextView contentView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter("inflater", layoutInflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View inflater = layoutInflater.inflate(2131493087, null);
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
        TextView textView = (TextView) view.findViewById(2131297023);
        Checks.checkParameter("<set-?>", textView);
        this.contentView = textView;
        TextView textView2 = (TextView) view.findViewById(2131297012);
        Checks.checkParameter("<set-?>", textView2);
        this.titleView = textView2;
        // Each branch compares kind with a string resource, so the caller must pass the text that
        // getString returns for the same id.
        String str = this.kind;

        if (Checks.areEqual(str, getString(2131886436))) {
            TextView textView3 = this.contentView;
            if (textView3 != null) {
                textView3.setText(getString(2131886753));
            } else {
                Checks.throwUninitialized("tvContent");
                throw null;
            }
        } else if (Checks.areEqual(str, getString(2131886528))) {
            TextView textView4 = this.contentView;
            if (textView4 != null) {
                textView4.setText(getString(2131886754));
            } else {
                Checks.throwUninitialized("tvContent");
                throw null;
            }
        } else if (Checks.areEqual(str, getString(2131886579))) {
            TextView textView5 = this.contentView;
            if (textView5 != null) {
                textView5.setText(getString(2131886755));
            } else {
                Checks.throwUninitialized("tvContent");
                throw null;
            }
        } else if (Checks.areEqual(str, getString(2131886770))) {
            // Only this kind changes the title as well as the content, which matches the listener
            // adding command and tag only for it.
            TextView textView6 = this.titleView;
            if (textView6 != null) {
                textView6.setText(getString(2131886883));
            } else {
                Checks.throwUninitialized("tvTitle");
                throw null;
            }

            TextView textView7 = this.contentView;
            if (textView7 != null) {
                textView7.setText(getString(2131886771));
            } else {
                Checks.throwUninitialized("tvContent");
                throw null;
            }
        }

        TextView ensure = (TextView) view.findViewById(2131297047);
        Checks.checkParameter("<set-?>", ensure);
        // Type 0 sends and then dismisses; type 1 only dismisses.
        ensure.setOnClickListener(new SendDataDialogListener(this, 0));
        TextView cancel = (TextView) view.findViewById(2131297040);
        Checks.checkParameter("<set-?>", cancel);
        cancel.setOnClickListener(new SendDataDialogListener(this, 1));
    }
}
