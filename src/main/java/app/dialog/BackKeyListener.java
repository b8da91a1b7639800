package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of the agreement dialog: the back key is consumed, so the dialog closes only through
 * its own buttons.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
