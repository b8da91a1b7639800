/*
 * Reads the elevation-overlay theme values and the display density from a Context once, at
 * construction, into final fields. Each color lookup falls back to 0, and the enabled flag to
 * false, when the theme does not resolve that attribute.
 */
package app.config;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import com.jaltetor.bms.R;

import android.content.Context;

public final class ThemeConfig {
    /**
     * Math.round(5.1) gives 5, so the constant is 5.
     */
    public static final int cornerRadius = (int) Math.round(5.1d);
    public final float density;
    public final boolean enabled;
    public final int firstAttr;
    public final int secondAttr;
    public final int thirdAttr;

    public ThemeConfig(Context context) {
        boolean isEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int first = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int second = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int third = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = isEnabled;
        this.firstAttr = first;
        this.secondAttr = second;
        this.thirdAttr = third;
        this.density = displayDensity;
    }
}
