/*
 * Swaps backgrounds on the host's input and on its two layouts as the input gains or loses focus.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class EditFocusListener implements View.OnFocusChangeListener {
  public final TextInputEditText editText;
  public final AddDeviceDialogFragment host;

  public EditFocusListener(TextInputEditText editText, AddDeviceDialogFragment host) {
    this.editText = editText;
    this.host = host;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Gaining focus gives the input 2131165349 and both layouts 2131165350, the same pair
    // PopupOptionClickListener uses for the active and idle row. Losing focus resets only the
    // input, and the layouts keep whatever they had.
    if (hasFocus) {
      editText.setBackgroundResource(2131165349);
      AddDeviceDialogFragment host = this.host;
      LinearLayout layout1 = host.getLayout1();
      layout1.setBackgroundResource(2131165350);
      LinearLayout layout2 = host.getLayout2();
      layout2.setBackgroundResource(2131165350);
    } else {
      editText.setBackgroundResource(2131165350);
    }
  }
}
