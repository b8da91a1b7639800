/*
 * Animates a CropImageView toward a target offset and, unless keepScale is set, toward a target
 * scale. Each run computes a cubic ease-out of the elapsed fraction and moves the image by the
 * part of the offset not yet covered. It then reposts itself on the view until the duration passes
 * or view.k(view.O) returns true. The view is held weakly, so a collected view ends the animation.
 */
package app.crop;

import S0.G_2;

import android.graphics.RectF;

import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

public final class CropZoomAnimator implements Runnable {
    public final WeakReference<CropImageView> viewRef;
    public final long duration, startTime;
    public final float startX, startY, targetX, targetY, startScale, targetScale;
    public final boolean keepScale;

    public CropZoomAnimator(CropImageView view, long duration, float startX, float startY, float targetX, float targetY, float startScale, float targetScale, boolean keepScale) {
        this.viewRef = new WeakReference<>(view);
        this.duration = duration;
        // The clock starts when the animator is constructed, not on its first run.
        this.startTime = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startScale = startScale;
        this.targetScale = targetScale;
        this.keepScale = keepScale;
    }

    @Override
    public final void run() {
        CropImageView view = viewRef.get();
        if (view != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            float elapsedTime = Math.min(this.duration, elapsed);
            // cubic ease-out of the elapsed fraction
            float f = (elapsedTime / this.duration) - 1.0f;
            float easeOut = (f * f * f) + 1.0f;

            float dx = this.targetX * easeOut;
            float dy = this.targetY * easeOut;

            if (elapsedTime < this.duration) {
                float[] imageCornerPoints = view.P;
                // The step is the eased target minus how far the first corner point has already
                // moved from its start, so repeated runs do not overshoot the target.
                float x = dx - (imageCornerPoints[0] - this.startX);
                float y = dy - (imageCornerPoints[1] - this.startY);

                view.f(x, y);

                if (!this.keepScale) {
                    float deltaScale = G_2.t(elapsedTime, this.targetScale, this.duration);
                    float newScale = this.startScale + deltaScale;

                    RectF cropRect = view.i0;
                    view.n(newScale, cropRect.centerX(), cropRect.centerY());
                }

                if (!view.k(view.O)) {
                    view.post(this);
                }
            }
        }
    }
}
