/*
 * Restores a row icon to 2131689587 when its popup closes. The index is crossed:
 * PopupOptionClickListener registers 1 for the layout1 popup, which resets imageView1, and 0 for
 * the layout2 popup, which resets imageView2.
 */
package app.dialog;

import android.widget.ImageView;
import android.widget.PopupWindow;

import checks.Checks;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final int index;
  public final AddDeviceDialogFragment owner;

  public PopupDismissListener(AddDeviceDialogFragment owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onDismiss() {
    AddDeviceDialogFragment fragment = owner;
    switch (index) {
      case 0: {
        ImageView imageView2 = fragment.imageView2;
        // Fails through Checks.throwUninitialized if the view was never bound.
        if (imageView2 == null) {
          Checks.throwUninitialized("imageView2");
          throw null;
        }
        imageView2.setBackgroundResource(2131689587);
        break;
      }
      default: {
        ImageView imageView1 = fragment.imageView1;
        if (imageView1 == null) {
          Checks.throwUninitialized("imageView1");
          throw null;
        }
        imageView1.setBackgroundResource(2131689587);
        break;
      }
    }
  }
}
