package app.bms.model;

import app.tasks.StringResources;

import com.jaltetor.bms.R;

/**
 * One parameter row of the settings screen (textInputEditText, textInputEditText4). The
 * arguments follow the order of the calls that build the rows: title, subtitle, command code
 * (startValue), data length (endValue), maximum (stepValue), minimum (countValue), the ratio
 * between shown and sent value (rate), the command switch (modeKey), unit, two display digits
 * (current, and voltage only in the longer form) and the input kind (limit). A group header has
 * no unit: it holds the text (unit_none) by which the row binding shows it as a header.
 */
public final class TextInputItem {
    public final String title;
    public final String subtitle;
    public final int startValue;
    public final int endValue;
    public final int stepValue;
    public final int countValue;
    public final double rate;
    public final String modeKey;
    public final String unit;
    public final String current;
    public final String voltage;
    public final int limit;
    /** Starts unset, so ThreeFragmentLoader gives the row its "off" label. */
    public Boolean switchEnabled;

    public TextInputItem(String title, String subtitle, int startValue, int endValue, int stepValue, int countValue, long rate, String modeKey, String unit, String current, int limit) {
        this(title, subtitle, startValue, endValue, stepValue, countValue, rate, modeKey, unit, current, "0", limit);
    }

    public TextInputItem(String title, String subtitle, int startValue, int endValue, int stepValue, int countValue, long rate, String modeKey, String unit, String current, String voltage, int limit) {
        this.title = title;
        this.subtitle = subtitle;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
        this.countValue = countValue;
        this.rate = rate;
        this.modeKey = modeKey;
        this.unit = unit != null ? unit : StringResources.getString(R.string.unit_none);
        this.current = current;
        this.voltage = voltage;
        this.limit = limit;
    }
}
