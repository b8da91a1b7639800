/*
 * Draws a 270-degree stroked arc centred in the indicator and transformed by the scale and
 * rotation fields. onCreateAnimators builds two infinite 750 ms animators, each tied to an
 * IndicatorUpdateListener.
 */
package app.bms.util;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import checks.Checks;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public final class RotatingArcIndicator extends Indicator {
	@Override
	public final ArrayList<ValueAnimator> onCreateAnimators() {
		ArrayList<ValueAnimator> animators = new ArrayList<>();

		ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.6f, 0.5f, 1.0f);
		scaleAnim.setDuration(750L);
		scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
		addUpdateListener(scaleAnim, new IndicatorUpdateListener(this, 0));

		ValueAnimator rotateAnim = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
		rotateAnim.setDuration(750L);
		rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
		addUpdateListener(rotateAnim, new IndicatorUpdateListener(this, 1));

		animators.add(rotateAnim);
		return animators;
	}

	public float scale = 1.0f;
	public float rotation = 0.0f;

	@Override
	public final void draw(Canvas canvas, Paint paint) {
		Checks.checkNotNullParameter("canvas", canvas);
		Checks.checkNotNullParameter("paint", paint);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10.0f);

		// getWidth() / 2 is integer division before widening to float, so a width of 101 gives a
		// centre of 50.
		float centerX = getWidth() / 2;
		float centerY = getHeight() / 2;

		// Translating first makes the scale and rotation pivot on the view centre.
		canvas.translate(centerX, centerY);
		canvas.scale(scale, scale);
		canvas.rotate(rotation);

		float padding = 12.0f;

		// The rectangle spans the view in centred coordinates, inset 12 px per side. The arc
		// starts at -45 degrees and sweeps 270, leaving a 90-degree gap.
		RectF arcRect = new RectF(-centerX + padding, -centerY + padding, centerX - padding, centerY - padding);
		canvas.drawArc(arcRect, -45.0f, 270.0f, false, paint);
	}
}
