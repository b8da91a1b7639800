/*
 * A rename dialog on the dialog_bt_name layout whose text field starts with currentName. The
 * confirm button trims the entry and checks it against names. A clash shows a message through
 * viewModel and keeps this dialog open, and an unchanged name closes it without calling onConfirm.
 * names, currentName, viewModel and onConfirm are plain fields that the caller sets before show.
 */
package dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.MessageDialogFragment2;

import background.RenameGroupCallback;

import com.jaltetor.bms.R;

import ui.WindowUtils;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import java.util.ArrayList;

import listener.ClickListener;

/**
 * Asks for a battery group's new name. An empty name is ignored; a name another group already
 * has is refused with a message; otherwise onConfirm renames the group.
 */
public final class RenameGroupDialogFragment extends DialogFragment {
    public final ArrayList<String> names = new ArrayList<>();
    public String currentName = "";
    public MonitoringFragemntViewModel viewModel;
    public RenameGroupCallback onConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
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
        ((TextView) view.findViewById(R.id.title)).setText(R.string.group_rename_title);
        TextView input = view.findViewById(R.id.tv_content);
        input.setText(currentName);
        view.findViewById(R.id.tv_quxiao).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_tongyi).setOnClickListener(v -> {
            // Trimmed, so "  A  " is saved as "A" and an entry of only spaces counts as empty. An
            // empty entry leaves the dialog open with no message.
            String name = input.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // The current name is exempt, so it can be confirmed unchanged even when names
            // contains it; the comparison is case-sensitive. With currentName "A" and names ["A",
            // "B"], entering "B" shows the message and entering "A" just closes.
            if (!name.equals(currentName) && names.contains(name)) {
                MessageDialogFragment2 message = new MessageDialogFragment2();
                message.setContent(getString(R.string.group_name_exists));
                message.setTitle(getString(R.string.tip));
                message.presenter = new ClickListener(11);
                // With no view model the clash shows nothing, but the dialog still stays open.
                if (viewModel != null) {
                    viewModel.showCustomDialogFragment(message);
                }
                return;
            }
            // Only a changed name reaches the callback; confirming the same name only dismisses.
            if (onConfirm != null && !name.equals(currentName)) {
                onConfirm.onRename(name);
            }
            dismiss();
        });
    }
}
