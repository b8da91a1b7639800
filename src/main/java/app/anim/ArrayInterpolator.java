/*
 * Linear interpolation through evenly spaced sample values, with the input clamped so that results
 * at or past either end are exactly 0 or 1.
 */
package app.anim;

import android.view.animation.Interpolator;

public abstract class ArrayInterpolator implements Interpolator {
	public final float[] values;
	public final float step;

	public ArrayInterpolator(float[] values) {
		this.values = values;
		step = 1f / (values.length - 1);
	}

	@Override
	public final float getInterpolation(float input) {
		if (input >= 1)
			return 1;
		if (input <= 0)
			return 0;

		// With 5 values (step 0.25) and input 0.6, position is 2 and progress is 0.4, so the
		// result is values[2] plus 0.4 of the gap to values[3].
		final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
		final float step = this.step;
		final float quantized = position * step;
		final float progress = (input - quantized) / step;

		final float[] values = this.values;
		final float start = values[position];
		return (values[position + 1] - start) * progress + start;
	}
}
