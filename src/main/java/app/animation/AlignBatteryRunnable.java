/*
 * Runnable that starts a battery-indicator animation on a view, taking the animation extent from
 * stored preferences. Modes 0 and 1 animate vertically using half of the stored battery_height,
 * and any other mode animates horizontally using half of battery_width. When the label equals the
 * negative-to-positive string, the view moves from startValue to endValue; otherwise the two
 * values are swapped.
 */
package app.animation;

import app.room.BindingAdapters;

import checks.Checks;

import android.view.View;

import storage.Analytics;

public final class AlignBatteryRunnable implements Runnable {
    public final String label;
    public final float startValue;
    public final float endValue;
    public final View targetView;
    public final int mode;

    public AlignBatteryRunnable(String label, float startValue, float endValue, View targetView, int mode) {
        this.mode = mode;
        this.label = label;
        this.startValue = startValue;
        this.endValue = endValue;
        this.targetView = targetView;
    }

    @Override
    public final void run() {
        int batteryHeight;
        float from;
        float to;
        boolean isPositive;
        // Animates from start to end for "negative to positive", otherwise in reverse
        switch (mode) {
            case 1:
                // A missing key yields -1, so the half-extent becomes -0.5f here; a stored 101
                // gives 50.5f because the division is done in float.
                batteryHeight = Analytics.getInstance().preferences.getInt("battery_height", -1);
                // Mode 1 compares with String.equals, so label must be non-null here; the other
                // modes use Checks.areEqual instead.
                isPositive = label.equals("负极到正极");
                from = startValue;
                to = endValue;
                if (isPositive) {
                    BindingAdapters.animateVertical(from, to, batteryHeight / 2.0f, targetView);
                } else {
                    BindingAdapters.animateVertical(to, from, batteryHeight / 2.0f, targetView);
                }
                break;
            case 0:
                batteryHeight = Analytics.getInstance().preferences.getInt("battery_height", -1);
                isPositive = Checks.areEqual(label, "负极到正极");
                from = startValue;
                to = endValue;
                if (isPositive) {
                    BindingAdapters.animateVertical(from, to, batteryHeight / 2.0f, targetView);
                } else {
                    BindingAdapters.animateVertical(to, from, batteryHeight / 2.0f, targetView);
                }
                break;
            default:
                batteryHeight = Analytics.getInstance().preferences.getInt("battery_width", -1);
                isPositive = Checks.areEqual(label, "负极到正极");
                from = startValue;
                to = endValue;
                if (isPositive) {
                    // This is integer division: a stored width of 101 gives 50, and a missing
                    // key's -1 gives 0.
                    BindingAdapters.animateHorizontal(from, to, batteryHeight / 2, targetView);
                } else {
                    BindingAdapters.animateHorizontal(to, from, batteryHeight / 2, targetView);
                }
                break;
        }
    }
}
