/*
 * Slides an overlay's crop rectangle as a ValueAnimator runs. On each tick it sets the rectangle
 * to startRect shifted by the animated fraction of dx and dy, refreshes the overlay, and moves the
 * attached UCropView image by only the change since the previous tick.
 */
package app.crop;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import overlay.OverlayChangeListener;

public final class OverlayRectAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int dx, dy;
    public final OverlayView overlayView;
    public final RectF startRect;
    public float lastFraction;

    public OverlayRectAnimationListener(OverlayView overlayView, int dx, int dy, RectF startRect) {
        this.overlayView = overlayView;
        this.dx = dx;
        this.dy = dy;
        this.startRect = startRect;
        this.lastFraction = 0.0f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue is cast to float, so the animator must produce Float values.
        float translateX = (float) animation.getAnimatedValue() * dx;
        float translateY = (float) animation.getAnimatedValue() * dy;
        OverlayView view = this.overlayView;
        view.m.set(new RectF(startRect.left + translateX, startRect.top + translateY, startRect.right + translateX, startRect.bottom + translateY));
        view.a();
        view.postInvalidate();
        OverlayChangeListener callback = view.o0;
        if (callback != null) {
            // With this.dx = 100 and a fraction moving from 0.3 to 0.5, the overlay sits 50 right
            // of its start and the image moves 20. The callback must be a TaggedWrapper that holds
            // a UCropView.
            float dx = (((float) animation.getAnimatedValue() - lastFraction) * this.dx);
            float dy = (((float) animation.getAnimatedValue() - lastFraction) * this.dy);
            ((UCropView) ((TaggedWrapper) callback).value).m.f(dx, dy);
        }
        lastFraction = (float) animation.getAnimatedValue();
    }

}
