package app.bms.util;

import android.animation.ValueAnimator;

/**
 * Feeds one animator of RotatingArcIndicator into it: kind 0 drives the scale, kind 1 the
 * rotation in degrees. Each frame redraws the indicator.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RotatingArcIndicator indicator;
    private final int kind;

    public IndicatorUpdateListener(RotatingArcIndicator indicator, int kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            indicator.scale = value;
        } else {
            indicator.rotation = value;
        }
        indicator.invalidateSelf();
    }
}
