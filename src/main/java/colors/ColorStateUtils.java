package colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * Utility for building ColorStateLists from simple color + state selectors.
 */
public abstract class ColorStateUtils {
	/**
	 * @param color source colors, may be null
	 * @return ColorStateList for the selected, focused and default states, each color with its alpha doubled (at most 255).
	 */
	public static ColorStateList buildStateList(ColorStateList color) {
		// Matching takes the first spec the view's state satisfies, and StateSet.NOTHING matches
		// every state, so it has to stay last. A view that is both selected and focused gets the
		// first color.
		return new ColorStateList(
				new int[][] { /* states are matched in this order */
						stateSelected,
						stateFocused,
						StateSet.NOTHING
				},
				new int[] { /* colors for each of the specified state */
						getStateColor(color, stateSelectedPressed),
						getStateColor(color, stateFocused),
						getStateColor(color, statePressed)
				}
		);
	}

	/**
	 * A null list gives 0, whose alpha stays 0. An alpha of 0x60 (96) becomes 192, while 0x90
	 * (144) would give 288 and is capped at 255.
	 */
	public static int getStateColor(ColorStateList colors, int[] stateSet) {
		final int defaultColor = colors != null 
				? colors.getColorForState(stateSet, colors.getDefaultColor()) 
				: 0;
		return ColorUtils.setAlphaComponent(
				defaultColor,
				Math.min(Color.alpha(defaultColor) * 2, 255)
		);
	}

	/**
	 * Null becomes a single transparent color, so callers never receive null.
	 */
	public static ColorStateList nonNullStateList(ColorStateList colors) {
		return colors != null ? colors : ColorStateList.valueOf(Color.TRANSPARENT);
	}

	public static final int[] statePressed = new int[] { 
			android.R.attr.state_pressed 
	};
	
	public static final int[] stateFocused = new int[] { 
			android.R.attr.state_focused 
	};
	
	public static final int[] stateSelectedPressed = new int[] {
			android.R.attr.state_selected,
			android.R.attr.state_pressed
	};
	
	public static final int[] stateSelected = new int[] { 
			android.R.attr.state_selected 
	};
}
