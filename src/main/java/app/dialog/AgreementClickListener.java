/*
 * Handles the two buttons of AgreementDialogFragment: index 0 logs an analytics event and reports
 * true to the fragment's callback, any other index reports false, and both dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import app.background.MainUpdateCallback;
import common.Analytics;

public final class AgreementClickListener implements View.OnClickListener {
  public final int index;
  public final AgreementDialogFragment owner;

  public AgreementClickListener(AgreementDialogFragment owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    Boolean bool;
    AgreementDialogFragment fragment = owner;
    switch (index) {
      case 0: {
        bool = Boolean.TRUE;
        Analytics.get().track("first", "\u662f");
        // A null callback is skipped, so the dialog still closes but no answer is delivered.
        MainUpdateCallback mainUpdateCallback = fragment.callback;
        if (mainUpdateCallback != null) {
          mainUpdateCallback.onGranted(bool);
        }
        fragment.dismiss();
        break;
      }
      default: {
        bool = Boolean.FALSE;
        MainUpdateCallback mainUpdateCallback = fragment.callback;
        if (mainUpdateCallback != null) {
          mainUpdateCallback.onGranted(bool);
        }
        fragment.dismiss();
        break;
      }
    }
  }
}
