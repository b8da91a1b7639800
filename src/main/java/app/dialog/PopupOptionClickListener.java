/*
 * Handles the four taps wired in AddDeviceDialogFragment.onViewCreated. Indexes 0 and 1 open a
 * drop-down under layout1 or layout2, built from one shared popup layout that shows three or two
 * of its six rows. They also attach row and dismiss listeners and hide the keyboard. Index 2
 * checks the input in a fixed order and then either shows a message or starts
 * MonitoringDeviceListActivity with the collected values, and any other index just dismisses. All
 * state lives in the owner fragment's fields.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.activity.MonitoringDeviceListActivity;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import app.bms.util.HexUtils;
import holder.ViewModelHolder;
import checks.Checks;

public final class PopupOptionClickListener implements View.OnClickListener {
  public final int index;
  public final AddDeviceDialogFragment owner;

  public PopupOptionClickListener(AddDeviceDialogFragment owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    AddDeviceDialogFragment fragment = owner;
    switch (index) {
      case 0: {
        ImageView imageView1 = fragment.imageView1;
        if (imageView1 == null) {
          Checks.throwUninitialized("imageView1");
          throw null;
        }
        // 2131689542 is the open-state icon; PopupDismissListener puts back 2131689587 when this
        // popup closes.
        imageView1.setBackgroundResource(2131689542);
        LinearLayout linearLayout = fragment.getLayout1();
        // A new PopupWindow and content view are created on every tap; nothing is reused between
        // openings.
        PopupWindow popupWindow = new PopupWindow(fragment.getContext());
        View popupView = LayoutInflater.from(fragment.getContext()).inflate(2131492992, null);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width copies the anchor's current width, so the drop-down lines up with the tapped
        // row.
        popupWindow.setWidth(linearLayout.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is shown before its rows are filled; the same content view is then edited in
        // place.
        popupWindow.showAsDropDown(linearLayout);
        Checks.checkNotNull(popupView);
        TextView textView1 = popupView.findViewById(R.id.textView1);
        textView1.setText(fragment.getString(2131886736));
        TextView textView2 = popupView.findViewById(R.id.textView2);
        textView2.setText(fragment.getString(2131886737));
        TextView textView3 = popupView.findViewById(R.id.textView3);
        textView3.setText(fragment.getString(2131886738));
        LinearLayout linearLayout1 = popupView.findViewById(R.id.parent1);
        LinearLayout linearLayout2 = popupView.findViewById(R.id.parent2);
        // The shared layout has six rows; this menu uses the first three, and the next lines hide
        // rows 4 to 6.
        LinearLayout linearLayout3 = popupView.findViewById(R.id.parent3);
        ((LinearLayout) popupView.findViewById(R.id.parent4)).setVisibility(View.GONE);
        ((LinearLayout) popupView.findViewById(R.id.parent5)).setVisibility(View.GONE);
        ((LinearLayout) popupView.findViewById(R.id.parent6)).setVisibility(View.GONE);
        View bottom1 = popupView.findViewById(R.id.bottom1);
        View bottom2 = popupView.findViewById(R.id.bottom2);
        View bottom3 = popupView.findViewById(R.id.bottom3);
            // Each listener receives its own row's views first. For example, row 2 passes
            // textView2 and bottom2 ahead of the others, which lets ChoiceClickListener highlight
            // the right row with one code path.
            linearLayout1.setOnClickListener(new ChoiceClickListener(textView1, textView2, textView3, bottom1, bottom2, bottom3, fragment, popupWindow, 0));
        linearLayout2.setOnClickListener(new ChoiceClickListener(textView2, textView1, textView3, bottom2, bottom1, bottom3, fragment, popupWindow, 1));
        linearLayout3.setOnClickListener(new ChoiceClickListener(textView3, textView1, textView2, bottom3, bottom1, bottom2, fragment, popupWindow, 2));
        // Index 1 makes PopupDismissListener reset imageView1, the icon changed above.
        popupWindow.setOnDismissListener(new PopupDismissListener(fragment, 1));
        // 2131165349 marks this row active and 2131165350 resets the other row, the same pair
        // EditFocusListener applies to the input.
        linearLayout.setBackgroundResource(2131165349);
        fragment.getLayout2().setBackgroundResource(2131165350);
        HexUtils hexUtils = HexUtils.INSTANCE;
        // The keyboard is hidden through the input view so that it does not stay over the
        // drop-down.
        HexUtils.hideKeyboard(fragment.getEditText());
        break;
      }
      case 1: {
        ImageView imageView2 = fragment.imageView2;
        if (imageView2 == null) {
          Checks.throwUninitialized("imageView2");
          throw null;
        }
        imageView2.setBackgroundResource(2131689542);
        LinearLayout linearLayout = fragment.getLayout2();
        PopupWindow popupWindow = new PopupWindow(fragment.getContext());
        View popupView = LayoutInflater.from(fragment.getContext()).inflate(2131492992, null);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(linearLayout.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(linearLayout);
        Checks.checkNotNull(popupView);
        TextView textView1 = popupView.findViewById(R.id.textView1);
        // The two-row menu uses strings 2131886920 and 2131886921, the same ones
        // ColorSelectListener writes into textView2.
        textView1.setText(fragment.getString(2131886920));
        TextView textView2 = popupView.findViewById(R.id.textView2);
        textView2.setText(fragment.getString(2131886921));
        LinearLayout linearLayout1 = popupView.findViewById(R.id.parent1);
        LinearLayout linearLayout2 = popupView.findViewById(R.id.parent2);
        ((LinearLayout) popupView.findViewById(R.id.parent3)).setVisibility(View.GONE);
        ((LinearLayout) popupView.findViewById(R.id.parent4)).setVisibility(View.GONE);
        ((LinearLayout) popupView.findViewById(R.id.parent5)).setVisibility(View.GONE);
        ((LinearLayout) popupView.findViewById(R.id.parent6)).setVisibility(View.GONE);
        View bottom1 = popupView.findViewById(R.id.bottom1);
        View bottom2 = popupView.findViewById(R.id.bottom2);
        linearLayout1.setOnClickListener(new ColorSelectListener(textView1, textView2, bottom1, bottom2, fragment, popupWindow, 0));
        linearLayout2.setOnClickListener(new ColorSelectListener(textView2, textView1, bottom2, bottom1, fragment, popupWindow, 1));
        // Index 0 makes PopupDismissListener reset imageView2.
        popupWindow.setOnDismissListener(new PopupDismissListener(fragment, 0));
        linearLayout.setBackgroundResource(2131165349);
        fragment.getLayout1().setBackgroundResource(2131165350);
        HexUtils hexUtils = HexUtils.INSTANCE;
        HexUtils.hideKeyboard(fragment.getEditText());
        break;
      }
      case 2: {
        // The checks run in order and stop at the first failure, each with its own message: empty
        // name 2131886944, empty textView1 2131886945, empty textView2 2131886946, then a name
        // already in options 2131886957. The dialog stays open after any message.
        if (TextUtils.isEmpty(fragment.getEditText().getText())) {
          String empty = fragment.getString(2131886944);
          Checks.checkNotNullExpressionValue("getString(...)", empty);
          fragment.showMessage(empty);
        } else if (TextUtils.isEmpty(fragment.getTextView1().getText())) {
          String empty = fragment.getString(2131886945);
          Checks.checkNotNullExpressionValue("getString(...)", empty);
          fragment.showMessage(empty);
        } else {
          TextView textView2 = fragment.textView2;
          if (textView2 == null) {
            Checks.throwUninitialized("textView2");
            throw null;
          }
          // Example: with name "A1" and a type picked but no connection picked, message 2131886946
          // is shown and the duplicate check never runs.
          if (!TextUtils.isEmpty(textView2.getText())) {
            Iterable names = fragment.options;
            for (Object element : names) {
              String that = (String) element;
              // The typed name must differ from every entry; a match shows 2131886957 and returns
              // before anything is launched.
              if (Checks.areEqual(that, String.valueOf(fragment.getEditText().getText()))) {
                String empty = fragment.getString(2131886957);
                Checks.checkNotNullExpressionValue("getString(...)", empty);
                fragment.showMessage(empty);
                return;
              }
            }
            // Bundle keys "name", "type" and "connection" carry the typed name and the two picked
            // texts. The holder's model must be a MonitoringFragemntViewModel or the cast throws.
            // If viewModelHolder is null, nothing is launched, but the dialog is still dismissed.
            ViewModelHolder viewModelHolder1 = fragment.viewModelHolder;
            if (viewModelHolder1 != null) {
              String name = String.valueOf(fragment.getEditText().getText());
              String type = fragment.getTextView1().getText().toString();
              String connection = textView2.getText().toString();
              Checks.checkNotNullParameter("type", type);
              Checks.checkNotNullParameter("connection", connection);
              Bundle bundle = new Bundle();
              bundle.putString("name", name);
              bundle.putString("type", type);
              bundle.putString("connection", connection);
              ((MonitoringFragemntViewModel) viewModelHolder1.model).startActivity(MonitoringDeviceListActivity.class, bundle);
            }
            fragment.dismiss();
          } else {
            String empty = fragment.getString(2131886946);
            Checks.checkNotNullExpressionValue("getString(...)", empty);
            fragment.showMessage(empty);
          }
        }
        break;
      }
      // Index 3, the Cancel button, and any other index close the dialog without checks.
      default: {
        fragment.dismiss();
        break;
      }
    }
  }
}
