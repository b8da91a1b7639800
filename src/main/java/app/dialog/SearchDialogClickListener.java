/*
 * Handles the two buttons of SearchDialogFragment. Type 0 takes the entered text and, if it is not
 * empty, looks for an equal entry in the fragment's emails list. With no match, it passes the text
 * to the callback with true and closes the dialog. With a match, it shows a CustomDialogFragment
 * through the view model and keeps this dialog open. Any other type closes the dialog and reports
 * false with an empty string.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import app.background.ButtonStyleHelper;

import com.jaltetor.bms.R;

import common.Checks;
import app.core.BleDatabaseCompanion;

import java.util.ArrayList;

import me.frame.mvvm.base.BaseViewModel;

import app.tasks.StringResources;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final int type;
    public final SearchDialogFragment dialog;

    public SearchDialogClickListener(SearchDialogFragment instance, int type) {
        this.type = type;
        this.dialog = instance;
    }

    @Override
    public final void onClick(View view) {
        SearchDialogFragment fragment = this.dialog;
        switch (this.type) {
            case 0:
                // Empty text does nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(fragment.getContentView().getText().toString())) {
                    ArrayList emails = fragment.emails;
                    int size = emails.size();
                    int i = 0;
                    Object item;
                    // Confirm only when the entered name is not already in the list
                    do {
                        // The bound is checked before each read, so an empty list goes straight to
                        // the callback. With emails a and b, text c passes both entries and hits i
                        // = 2 = size, reaching the callback. Text b instead ends the loop on the
                        // second entry and shows the warning dialog.
                        if (i >= size) {
                            if (fragment.callback != null) {
                                ButtonStyleHelper buttonStyleHelper = fragment.callback;
                                if (buttonStyleHelper != null) {
                                    buttonStyleHelper.onDenied(true, fragment.getContentView().getText().toString());
                                }
                            }
                            fragment.dismiss();
                            return;
                        }
                        item = emails.get(i);
                        i++;
                    } while (!Checks.areEqual((String) item, fragment.getContentView().getText().toString()));
                    CustomDialogFragment dialog = new CustomDialogFragment();
                    dialog.setText(StringResources.getString(R.string.Not_saved_yet));
                    dialog.storage = new BleDatabaseCompanion(29);
                    BaseViewModel baseViewModel = fragment.viewModel;
                    if (baseViewModel != null) {
                        baseViewModel.showCustomDialogFragment(dialog);
                    }
                }
                break;
            default:
                // Cancel dismisses the dialog before notifying the callback, the reverse order of
                // the confirm path.
                fragment.dismiss();
                if (fragment.callback != null) {
                    ButtonStyleHelper buttonStyleHelper2 = fragment.callback;
                    if (buttonStyleHelper2 != null) {
                        buttonStyleHelper2.onDenied(false, "");
                    }
                }
                break;
        }
    }
}
