/*
 * A confirm dialog on the dialog_bt_name layout. onCreateView removes the title bar and makes the
 * window background transparent; onViewCreated writes the question with groupName, hides the text
 * field and wires both buttons. groupName and onConfirm are plain fields, not arguments, so they
 * must be set before show, and a recreated fragment has "" and null.
 */
package dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import actions.MonitoringDialogAction;

import com.jaltetor.bms.R;

import ui.WindowUtils;

/**
 * Asks before a battery group is deleted; confirming hands the group's name to onConfirm.
 */
public final class DeleteGroupDialogFragment extends DialogFragment {
    public String groupName = "";
    public MonitoringDialogAction onConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, and the window setup is
        // then skipped.
        if (getDialog() != null) {
            // requestWindowFeature must run before the dialog's content is set, which is why it
            // runs in onCreateView.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                WindowUtils.setBackground(Color.TRANSPARENT, getDialog().getWindow());
            }
        }
        return inflater.inflate(R.layout.dialog_bt_name, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.group_delete_prefix) + "'" + groupName + "'?");
        // The layout's text field is not needed to confirm a deletion.
        view.findViewById(R.id.tv_content).setVisibility(View.GONE);
        view.findViewById(R.id.tv_quxiao).setOnClickListener(v -> dismiss());
        // onConfirm gets the same name shown in the question and runs before dismiss; with no
        // action set the button still closes the dialog.
        view.findViewById(R.id.tv_tongyi).setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.onConfirm(groupName);
            }
            dismiss();
        });
    }
}
