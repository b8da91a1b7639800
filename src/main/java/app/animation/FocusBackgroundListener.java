/*
 * Focus listener that swaps the background drawable of a text field as it gains or loses focus.
 * Mode 0 uses a blue highlight over the plain wrapper, and every other mode uses an orange
 * highlight over the alternate wrapper. The view passed to the callback is ignored; the stored
 * field is the one restyled.
 */
package app.animation;

import android.view.View;

import com.jaltetor.bms.R;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final TextInputEditText editText;
    public final int mode;

    public FocusBackgroundListener(TextInputEditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                AppCompatEditText editText = this.editText;
                if (hasFocus) {
                    editText.setBackgroundResource(R.drawable.style_edit_text_wrapper_bg_blue);
                } else {
                    editText.setBackgroundResource(R.drawable.style_edit_text_wrapper);
                }
                break;
            // Any mode other than 0, including negatives, lands here.
            default:
                editText = this.editText;
                if (hasFocus) {
                    editText.setBackgroundResource(R.drawable.style_edit_text_wrapper_bg_orange);
                } else {
                    editText.setBackgroundResource(R.drawable.style_edit_text_wrapper_alt);
                }
                break;
        }
    }
}
