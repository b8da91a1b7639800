/*
 * Builds an AlertDialog around one single-line URI field. The field is filled from
 * UpdateChecker.serverAddress() and shows DEFAULT_SERVER as its hint. OK stores the trimmed entry
 * through Analytics under UpdateChecker.SERVER_SETTING, and Cancel stores nothing.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import common.Analytics;
import update.UpdateChecker;

/**
 * The menu's settings: the address of the update server, kept in the "update_server" setting. An
 * empty entry goes back to the default, this machine.
 */
public final class SettingsDialogFragment extends DialogFragment {
    /**
     * A plain field rather than an argument, so it must be set before show and is back to "" after
     * the fragment is recreated.
     */
    public String title = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText serverInput = new EditText(requireContext());
        serverInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        serverInput.setSingleLine(true);
        serverInput.setHint(UpdateChecker.DEFAULT_SERVER);
        serverInput.setText(UpdateChecker.serverAddress());
        // The entry is saved after trimming with no format check, and an empty entry is stored as
        // "" rather than removed.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(serverInput)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        Analytics.getInstance().putString(UpdateChecker.SERVER_SETTING, serverInput.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
