/*
 * Applies a choice from the two-row popup opened for layout2: it highlights the tapped row, resets
 * the other, writes that row's string into the owner's textView2 and closes the popup. The caller
 * puts the tapped row's text and bar first, so position only decides which string is written.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import checks.Checks;

public final class ColorSelectListener implements View.OnClickListener {
  public final int position;
  public final TextView firstText;
  public final TextView secondText;
  public final View firstBar;
  public final View secondBar;
  public final AddDeviceDialogFragment owner;
  public final PopupWindow popup;

  public ColorSelectListener(TextView firstText, TextView secondText, View firstBar, View secondBar, AddDeviceDialogFragment owner, PopupWindow popup, int position) {
    this.position = position;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstBar = firstBar;
    this.secondBar = secondBar;
    this.owner = owner;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    int color;
    switch (position) {
      case 0: {
        color = Color.parseColor("#19FF01");
        firstText.setTextColor(color);
        color = Color.parseColor("#ffffff");
        secondText.setTextColor(color);
        firstBar.setBackgroundResource(2131689543);
        secondBar.setBackgroundResource(2131689544);
        AddDeviceDialogFragment ownerObj = owner;
        // The field is read directly rather than through a getter, so this explicit check gives
        // the same failure when the view is not yet bound.
        TextView tv = ownerObj.textView2;
        if (tv == null) {
          Checks.throwUninitialized("textView2");
          throw null;
        }
        // Example: position 0 writes 2131886920, the text of the first popup row, and confirm
        // later sends this as the "connection" extra.
        tv.setText(ownerObj.getString(2131886920));
        // Closing runs PopupDismissListener with index 0, which restores imageView2.
        popup.dismiss();
        break;
      }
      // Any position other than 0 writes 2131886921.
      default: {
        color = Color.parseColor("#19FF01");
        firstText.setTextColor(color);
        color = Color.parseColor("#ffffff");
        secondText.setTextColor(color);
        firstBar.setBackgroundResource(2131689543);
        secondBar.setBackgroundResource(2131689544);
        AddDeviceDialogFragment ownerObj = owner;
        TextView tv = ownerObj.textView2;
        if (tv == null) {
          Checks.throwUninitialized("textView2");
          throw null;
        }
        tv.setText(ownerObj.getString(2131886921));
        popup.dismiss();
        break;
      }
    }
  }
}
