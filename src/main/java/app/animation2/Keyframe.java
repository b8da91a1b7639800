/*
 * Describes one animation segment between two values and turns its frame numbers into fractions of
 * the whole composition. The constructors decide which interpolators are set: a single one,
 * separate x and y ones, or all three. The value-only forms leave composition null, so their
 * progress spans 0 to 1. getStartProgress and getEndProgress compute lazily into public fields and
 * reuse them on later calls, and getEndProgress builds on getStartProgress. hasNoInterpolator is
 * true when none of the three interpolators is present.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * One animation segment: start and end values, interpolators and frame range. Progress values are
 * derived from the frames against the composition's start (l) and end (m) frames, cached on first read.
 */
public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    /**
     * endValue and endFrame are not final, so holders of a keyframe can replace them after
     * construction; a progress value already cached is not recomputed when they change.
     */
    public Object endValue;
    public final Interpolator startInterpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;

    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Progress values corresponding to startFrame and endFrame respectively, computed on first use.
     */
    public float startProgress = Float.MIN_VALUE;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number, and marks a value as
     * not yet computed; a real progress equal to it would just be recomputed on each read.
     */
    public float endProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;

        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, so getEndProgress yields 1 for a keyframe built this way, and sets
     * only the per-axis interpolators.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator startXInterpolator,
                Interpolator startYInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.xInterpolator = startXInterpolator;
        this.yInterpolator = startYInterpolator;

        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator,
                    Interpolator startXInterpolator, Interpolator startYInterpolator, float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.xInterpolator = startXInterpolator;
        this.yInterpolator = startYInterpolator;

        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    // Value-only keyframe without composition or interpolators.
    public Keyframe(Object value) {
        composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // With composition null these bounds never enter a progress calculation, because the
        // getters return 0 and 1 directly.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    // Value-only keyframe without composition or interpolators.
    public Keyframe(Object startValue,
                    Object endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True for both value-only constructors; with the first constructor it depends only on the
     * interpolator argument.
     */
    public final boolean hasNoInterpolator() {
        return startInterpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Keyframe progress from its frame time and the animation's start/end frame times
     */
    public final float getStartProgress() {
        // Without a composition the segment counts as starting at the very beginning, so 0 is
        // returned and nothing is cached.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: composition frames 0 to 100 and startFrame 25 give (25 - 0) / (100 - 0) =
            // 0.25.
            startProgress =
                    (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame means the segment runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Adds the segment's length, as a fraction of the composition, to its start; with
                // composition 0 to 100, startFrame 25 and endFrame 75 this gives 0.25 + 50 / 100 =
                // 0.75.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float compositionDurationFrames =
                        composition.getEndFrame() - composition.getStartFrame();
                float durationProgress = durationFrames / compositionDurationFrames;
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        // Prints only startInterpolator; the x and y interpolators are left out.
        return "Keyframe{"
                + "startValue="
                + startValue
                + ", endValue="
                + endValue
                + ", startFrame="
                + startFrame
                + ", endFrame="
                + endFrame
                + ", interpolator="
                + startInterpolator
                + '}';
    }
}
