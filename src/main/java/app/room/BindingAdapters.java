package app.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.R;

/**
 * The binding adapters that the app's generated bindings call directly.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text, leaving the view alone when it already shows the same text. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * An unset or non-positive max keeps the bar's previous max; ProgressBar clamps progress into
     * 0..max, so 150 against max 100 shows full.
     */
    public static void setProgress(ProgressBar view, int maxProgress, int currentProgress) {
        if (maxProgress > 0) {
            view.setMax(maxProgress);
        }
        view.setProgress(currentProgress);
    }

    /**
     * The check image of an option: checked or not. active and stateText (the row's mode) do not
     * change the image.
     */
    public static void setCheckImage(ImageView view, boolean checked, boolean active, String stateText) {
        view.setBackgroundResource(checked ? R.mipmap.ic_check_box_on : R.mipmap.ic_check_box_off);
    }

    /** The view is hidden only in mode "1" while active; every other combination shows it. */
    public static void setStateBackground(View view, boolean active, String stateText) {
        view.setVisibility("1".equals(stateText) && active ? View.GONE : View.VISIBLE);
    }

    /** Shows or hides the view (GONE when hidden). */
    public static void setTextVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setHintText(TextView view, CharSequence hint) {
        view.setHint(hint);
    }

    /** "bold" draws the text bold; any other style draws it normal. */
    public static void setTextStyle(TextView view, String style) {
        view.setTypeface(null, "bold".equals(style) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    /** The value followed by its unit; a missing unit shows the value alone. */
    public static void setValueWithUnit(TextView view, String value, String unit) {
        setText(view, value == null ? null : unit == null ? value : value + unit);
    }
}
