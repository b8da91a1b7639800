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

    /** On or Off, by the flag. */
    public static void setState(TextView view, boolean on) {
        view.setText(on ? R.string.switch_on : R.string.switch_off);
    }

    /** A charge/discharge switch state, "0" off in red, "1" on in green; anything else shows "--". */
    public static void setStateText(TextView view, String state) {
        if ("0".equals(state)) {
            view.setText(R.string.switch_off);
            view.setTextColor(android.graphics.Color.parseColor("#FF1616"));
        } else if ("1".equals(state)) {
            view.setText(R.string.switch_on);
            view.setTextColor(android.graphics.Color.parseColor("#19FF01"));
        } else {
            view.setText("--");
        }
    }

    /** The round state dot: red for "0", green otherwise. */
    public static void setIndicatorState(View view, String state) {
        android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
        dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        dot.setColor(android.graphics.Color.parseColor("0".equals(state) ? "#FF1616" : "#19FF01"));
        view.setBackground(dot);
    }

    /** Lays the row's items out one under another when vertical, else side by side. */
    public static void setOrientation(android.widget.LinearLayout view, boolean vertical) {
        view.setOrientation(vertical ? android.widget.LinearLayout.VERTICAL : android.widget.LinearLayout.HORIZONTAL);
    }

    /** The row's icon, the resource id its view model holds; 0 leaves the view as it is. */
    public static void bindIcon(ImageView view, int iconRes, String mode) {
        if (iconRes != 0) {
            view.setBackgroundResource(iconRes);
        }
    }

    /** Opens the row to the saved row height (150 px until one is saved), or folds it to 0. */
    public static void bindEnabled(android.widget.RelativeLayout view, boolean shown) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = shown ? common.Analytics.getInstance().getInt("height", 150) : 0;
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }

    public static void setImageResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /** A value row: type "值" shows the value itself; coded types show their code as sent. */
    public static void bindValue(TextView view, String value, String type) {
        setText(view, value);
    }

    /** The selected device's name in green, the others in white. */
    public static void addTextColorDrawable(TextView view, boolean selected) {
        view.setTextColor(android.graphics.Color.parseColor(selected ? "#19FF01" : "#ffffff"));
    }

    /**
     * The signal icon of a device by its RSSI text ("-67"): 0 is disconnected, then five steps from
     * good (down to -90) to weak (-120 and below). Empty text leaves the icon as it is.
     */
    public static void addWifiColorDrawable(ImageView view, String rssi) {
        if (android.text.TextUtils.isEmpty(rssi)) {
            return;
        }
        int level = -Integer.parseInt(rssi.trim());
        int icon;
        if (level == 0) {
            icon = R.mipmap.ic_signal_0;
        } else if (level <= 90) {
            icon = R.mipmap.ic_signal_5;
        } else if (level < 100) {
            icon = R.mipmap.ic_signal_4;
        } else if (level < 110) {
            icon = R.mipmap.ic_signal_3;
        } else if (level < 120) {
            icon = R.mipmap.ic_signal_2;
        } else {
            icon = R.mipmap.ic_signal_1;
        }
        view.setBackgroundResource(icon);
    }

    /*
     * The current-flow dots of a battery pack row: each dot runs back and forth along its bar
     * segment, from st to en (pixels along the bar) when the direction is "负极到正极" (negative to
     * positive) and the other way otherwise; fadeFrom's dots run the opposite way. Horizontal dots
     * ride on the middle of the saved battery height, vertical ones on the middle of the saved
     * battery width.
     */
    public static void fadeFrom(View dot, float st, float en, String direction) {
        dot.post(() -> {
            float y = common.Analytics.getInstance().getInt("battery_height", 0) / 2f;
            if ("负极到正极".equals(direction)) {
                startDotAnimator(dot, en, st, y, true);
            } else {
                startDotAnimator(dot, st, en, y, true);
            }
        });
    }

    public static void scaleFrom(View dot, float st, float en, String direction) {
        dot.post(() -> {
            float y = common.Analytics.getInstance().getInt("battery_height", 0) / 2f;
            if ("负极到正极".equals(direction)) {
                startDotAnimator(dot, st, en, y, true);
            } else {
                startDotAnimator(dot, en, st, y, true);
            }
        });
    }

    public static void slideFrom(View dot, float st, float en, String direction) {
        dot.post(() -> {
            float x = common.Analytics.getInstance().getInt("battery_width", 0) / 2;
            if ("负极到正极".equals(direction)) {
                startDotAnimator(dot, st, en, x, false);
            } else {
                startDotAnimator(dot, en, st, x, false);
            }
        });
    }

    private static final java.util.Map<View, java.lang.ref.WeakReference<android.animation.ValueAnimator>> DOT_ANIMATORS =
            new java.util.WeakHashMap<>();

    /** Endless 500 ms linear run of the dot from start to end, centred on the fixed coordinate. */
    private static void startDotAnimator(View dot, float start, float end, float fixed, boolean horizontal) {
        java.lang.ref.WeakReference<android.animation.ValueAnimator> previousRef = DOT_ANIMATORS.get(dot);
        android.animation.ValueAnimator previous = previousRef == null ? null : previousRef.get();
        if (previous != null) {
            previous.cancel();
        }
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        animator.setRepeatMode(android.animation.ValueAnimator.RESTART);
        animator.setInterpolator(new android.view.animation.LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float moving = start + (end - start) * (Float) animation.getAnimatedValue();
            if (horizontal) {
                dot.setX(moving - dot.getWidth() / 2f);
                dot.setY(fixed - dot.getHeight() / 2f);
            } else {
                dot.setX(fixed - dot.getWidth() / 2f);
                dot.setY(moving - dot.getHeight() / 2f);
            }
        });
        DOT_ANIMATORS.put(dot, new java.lang.ref.WeakReference<>(animator));
        animator.start();
    }
}
