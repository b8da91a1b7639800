/*
 * Relays a confirm dialog button tap to the fragment's callback and then closes the dialog. Choice
 * 0 reports onGranted(true), and any other value reports onGranted(false).
 */
package app.dialog;

import app.background.FileSelectCallbacks;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int choice;
    public final ConfirmDialogFragment fragment;

    @Override
    public final void onClick(View v) {
        // The callback is read only at click time, so it must be assigned before either button is
        // tapped. Each branch reports first and dismisses second.
        switch (this.choice) {
            case 0:
                ConfirmDialogFragment f = this.fragment;
                FileSelectCallbacks callback = f.callback;
                callback.onGranted(true);
                f.dismiss();
                return;
            default:
                ConfirmDialogFragment f2 = this.fragment;
                FileSelectCallbacks callback2 = f2.callback;
                callback2.onGranted(false);
                f2.dismiss();
                return;
        }
    }

	public ConfirmClickListener(ConfirmDialogFragment f, int choice) {
		this.choice = choice;
        this.fragment = f;
	}
}
