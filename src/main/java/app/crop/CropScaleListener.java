package app.crop;

import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * Scale gesture detector listener which performs zooming of the bitmap inside {@link GestureCropImageView}.
 * Zooms in/out the matrix by setting the calculated scale value as current.
 */
public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    // ---------- Fields ----------

    public final GestureCropImageView view;

    // ---------- Constructors ----------

    public CropScaleListener(GestureCropImageView cropView) {
        this.view = cropView;
    }

    // ---------- Methods ----------

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // getScaleFactor is relative to the previous event. Because true is returned, the factors
        // compound: 1.1 twice gives about 1.21.
        float scaleFactor = detector.getScaleFactor();
        GestureCropImageView view = this.view;
        view.m(scaleFactor, view.x0, view.y0);
        return true;
    }
}
