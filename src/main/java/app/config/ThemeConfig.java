package app.config;

import camera.CameraSessionCallback;

import android.content.Context;

public final class ThemeConfig {
    /**
     * Math.round(5.1d) is 5, so cornerRadius is 5.
     */
    public static final int cornerRadius = (int) Math.round(5.1d);
    public final float density;
    public final boolean enabled;
    public final int firstAttr;
    public final int secondAttr;
    public final int thirdAttr;

    public ThemeConfig(Context context) {
        // Each read passes a fallback value of false or 0.
        boolean isEnabled = CameraSessionCallback.resolveBoolean(context, 2130903511, false);
        int first = com.bumptech.glide.d_2.n(context, 2130903510, 0);
        int second = com.bumptech.glide.d_2.n(context, 2130903509, 0);
        int third = com.bumptech.glide.d_2.n(context, 2130903353, 0);
        // Density is read once; later configuration changes do not update this object.
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = isEnabled;
        this.firstAttr = first;
        this.secondAttr = second;
        this.thirdAttr = third;
        this.density = displayDensity;
    }
}
