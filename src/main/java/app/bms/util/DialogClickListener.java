/*
 * Dialog button handler that passes its stored activity to HexUtils.openAppSettings, whichever
 * button or dialog triggered it.
 */
package app.bms.util;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final Activity activity;

	public DialogClickListener(Activity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	// every kind opens the same screen
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		HexUtils.openAppSettings(activity);
	}
}
