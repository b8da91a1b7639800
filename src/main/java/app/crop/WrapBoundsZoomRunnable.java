/*
 * Animates the scale of a CropImageView over a fixed 200 ms. Each run applies startScale plus
 * G_2.t of the clamped elapsed time around a fixed centre and reposts itself. The first run at or
 * after 200 ms calls setImageToWrapCropBounds(true) instead. A collected view ends the animation
 * without further action.
 */
package app.crop;

import S0.G_2;

import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

public final class WrapBoundsZoomRunnable implements Runnable {

    public final WeakReference<CropImageView> viewRef;
    public final long startTime;
    public final long duration;
    public final float startScale;
    public final float scaleDelta;
    public final float centerX;
    public final float centerY;

    public WrapBoundsZoomRunnable(CropImageView view, float startScale, float scaleDelta, float centerX, float centerY) {
        this.viewRef = new WeakReference<>(view);
        this.startTime = System.currentTimeMillis();
        this.duration = 200L;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        CropImageView view = viewRef.get();
        if (view == null) return;

        long elapsed = System.currentTimeMillis() - startTime;
        // Clamping keeps time at or below 200, so once the duration has passed a run always takes
        // the wrap branch.
        float time = Math.min(this.duration, elapsed);

        float deltaScale = G_2.t(time, this.scaleDelta, this.duration);

        if (time < this.duration) {
            view.n(this.startScale + deltaScale, this.centerX, this.centerY);
            view.post(this);
        } else {
            view.setImageToWrapCropBounds(true);
        }
    }
}
