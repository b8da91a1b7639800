/*
 * Applies a choice from the three-row popup opened for layout1. The caller passes the tapped row's
 * text and bar first, so every case highlights firstText and firstBar and resets the other two
 * rows. Each case then writes the matching string into the owner's textView1 and closes the popup.
 * index only decides which string is written.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ChoiceClickListener implements View.OnClickListener {
  public final int index;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final View firstBar;
  public final View secondBar;
  public final View thirdBar;
  public final AddDeviceDialogFragment owner;
  public final PopupWindow popup;

  /**
   * Example: for the second row the caller passes textView2, textView1, textView3 and bottom2,
   * bottom1, bottom3 with index 1. textView2 gets the highlight, and the owner's textView1
   * receives string 2131886737, the same string shown on that row.
   */
  public ChoiceClickListener(TextView firstText, TextView secondText, TextView thirdText, View firstBar, View secondBar, View thirdBar, AddDeviceDialogFragment owner, PopupWindow popup, int index) {
    this.index = index;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstBar = firstBar;
    this.secondBar = secondBar;
    this.thirdBar = thirdBar;
    this.owner = owner;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    int color;
    switch (index) {
      case 0: {
        color = Color.parseColor("#19FF01");
        TextView textView1 = firstText;
        textView1.setTextColor(color);
        color = Color.parseColor("#ffffff");
        TextView textView2 = secondText;
        textView2.setTextColor(color);
        color = Color.parseColor("#ffffff");
        TextView textView3 = thirdText;
        textView3.setTextColor(color);
        View bar1 = firstBar;
        // Drawable 2131689543 marks the chosen row's bar and 2131689544 the others;
        // ColorSelectListener uses the same pair.
        bar1.setBackgroundResource(2131689543);
        View bar2 = secondBar;
        bar2.setBackgroundResource(2131689544);
        View bar3 = thirdBar;
        bar3.setBackgroundResource(2131689544);
        AddDeviceDialogFragment owner = this.owner;
        // getTextView1 throws if the owner's views are not bound; the text set here is what
        // confirm reads as "type".
        TextView tv = owner.getTextView1();
        tv.setText(owner.getString(2131886736));
        // Dismissing runs the PopupDismissListener registered for this popup, which restores
        // imageView1.
        popup.dismiss();
        break;
      }
      case 1: {
        color = Color.parseColor("#19FF01");
        TextView textView1 = firstText;
        textView1.setTextColor(color);
        color = Color.parseColor("#ffffff");
        TextView textView2 = secondText;
        textView2.setTextColor(color);
        color = Color.parseColor("#ffffff");
        TextView textView3 = thirdText;
        textView3.setTextColor(color);
        View bar1 = firstBar;
        bar1.setBackgroundResource(2131689543);
        View bar2 = secondBar;
        bar2.setBackgroundResource(2131689544);
        View bar3 = thirdBar;
        bar3.setBackgroundResource(2131689544);
        AddDeviceDialogFragment owner = this.owner;
        TextView tv = owner.getTextView1();
        tv.setText(owner.getString(2131886737));
        popup.dismiss();
        break;
      }
      // Index 2, and any other value, writes the third row's string, 2131886738.
      default: {
        color = Color.parseColor("#19FF01");
        TextView textView1 = firstText;
        textView1.setTextColor(color);
        color = Color.parseColor("#ffffff");
        TextView textView2 = secondText;
        textView2.setTextColor(color);
        color = Color.parseColor("#ffffff");
        TextView textView3 = thirdText;
        textView3.setTextColor(color);
        View bar1 = firstBar;
        bar1.setBackgroundResource(2131689543);
        View bar2 = secondBar;
        bar2.setBackgroundResource(2131689544);
        View bar3 = thirdBar;
        bar3.setBackgroundResource(2131689544);
        AddDeviceDialogFragment owner = this.owner;
        TextView tv = owner.getTextView1();
        tv.setText(owner.getString(2131886738));
        popup.dismiss();
        break;
      }
    }
  }
}
