/*
 * Shows a dialog with an editable field prefilled from emailsText and a message that quotes it;
 * the value is accepted only if it is not already in emails. onCreateView inflates the layout into
 * a styled full-width window, and onResume resizes and centers it. onViewCreated binds the field,
 * schedules a delayed task and adds a focus listener on it, and wires tv_7 and tv_8 to
 * SearchDialogClickListener with types 0 and 1.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.background.ButtonStyleHelper;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import common.Checks;

import java.util.ArrayList;

public final class SearchDialogFragment extends DialogFragment {
    /**
     * Receives onDenied(true, text) after an accepted entry or onDenied(false, "") on cancel. It
     * may be null.
     */
    public ButtonStyleHelper callback;
    /**
     * Assigned in onViewCreated and read through getContentView, which throws before then.
     */
    public TextView contentView;
    /**
     * Shows the warning dialog when the entry is already listed; if null, no warning appears.
     */
    public MonitoringFragemntViewModel viewModel;
    /**
     * Filled by the caller before confirm is pressed. Its entries are compared as strings against
     * the field text.
     */
    public final ArrayList emails = new ArrayList();
    /**
     * Read once in onViewCreated, both for the message and for the field, so it must be set before
     * the dialog is shown.
     */
    public String emailsText = "";

    public final TextView getContentView() {
        TextView textView = this.contentView;
        if (textView != null) {
            return textView;
        }
        Checks.throwUninitialized("tvContent");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View v = inflater.inflate(R.layout.dialog_layout_search, null);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                ui.WindowUtils.applyWindowStyle(0, window);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                window2.setLayout(-1, -2);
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
                params.width = -1;
                // Runs after onCreateView, so these values replace the layout set there.
                params.height = -1;
                params.gravity = 17;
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
        // The delayed task and the focus listener both receive this fragment; the task runs about
        // 150 ms after it is posted.
        getContentView().postDelayed(new async.DelayedRunnable(12, this), 150L);
        getContentView().setOnFocusChangeListener(new com.google.android.material.datepicker.i(4, this));
        View findViewById2 = view.findViewById(2131296969);
        Checks.checkNotNullParameter("<set-?>", findViewById2);
        ((TextView) findViewById2).setText(getString(R.string.no_file_matching) + "'" + this.emailsText + "'" + getString(R.string.please_change_again));
        getContentView().setText(this.emailsText);
        View findViewById3 = view.findViewById(R.id.tv_7);
        Checks.checkNotNullParameter("<set-?>", findViewById3);
        TextView tv_7 = (TextView) findViewById3;
        tv_7.setOnClickListener(new SearchDialogClickListener(this, 0));
        View findViewById4 = view.findViewById(R.id.tv_8);
        Checks.checkNotNullParameter("<set-?>", findViewById4);
        TextView tv_8 = (TextView) findViewById4;
        tv_8.setOnClickListener(new SearchDialogClickListener(this, 1));
    }

}
