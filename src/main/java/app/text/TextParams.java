/*
 * Captures the layout settings of a PrecomputedText.Params (its paint, text direction, break
 * strategy and hyphenation frequency) so that two sets can be compared, hashed and printed.
 * Equality looks inside the paint at its individual text attributes instead of comparing the paint
 * objects themselves. hashCode uses a subset of those same attributes, so equal instances hash
 * alike.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextParams {

    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;
    public final TextPaint textPaint;

    public TextParams(PrecomputedText.Params params) {
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The integer fields are checked before any paint attribute is read. A null argument, or
        // any object that is not a TextParams, falls through to false.
        if (o instanceof TextParams && breakStrategy == ((TextParams) o).breakStrategy && hyphenationFrequency == ((TextParams) o).hyphenationFrequency) {
            TextParams textParams = (TextParams) o;
            Paint paint = textPaint;
            float textSize = paint.getTextSize();
            TextPaint otherPaint = textParams.textPaint;
            // Any one differing paint attribute ends the comparison at once. Font feature strings
            // go through TextUtils.equals, so two null settings count as equal.
            if (textSize != otherPaint.getTextSize() || paint.getTextScaleX() != otherPaint.getTextScaleX() || paint.getTextSkewX() != otherPaint.getTextSkewX() || paint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || paint.getFlags() != otherPaint.getFlags() || paint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
                return false;
            }
            if (!paint.getTextLocales().equals(otherPaint.getTextLocales())) {
                return false;
            }
            Typeface typeface = paint.getTypeface();
            // Typefaces are matched with a null check on each side. The direction heuristic is
            // matched by reference, so two equivalent but distinct heuristic objects count as
            // different.
            return (typeface == null ? otherPaint.getTypeface() == null : typeface.equals(otherPaint.getTypeface())) && textDirection == textParams.textDirection;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Paint paint = textPaint;
        Integer breakStrategyValue = Integer.valueOf(breakStrategy);
        // Font feature settings are left out of the hash but checked in equals, which still keeps
        // the hashes of equal objects equal.
        return Objects.hash(Float.valueOf(paint.getTextSize()), Float.valueOf(paint.getTextScaleX()), Float.valueOf(paint.getTextSkewX()), Float.valueOf(paint.getLetterSpacing()), Integer.valueOf(paint.getFlags()), paint.getTextLocales(), paint.getTypeface(), Boolean.valueOf(paint.isElegantTextHeight()), textDirection, breakStrategyValue, Integer.valueOf(hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // Also prints the font variation settings, which neither equals nor hashCode takes into
        // account.
        return "{textSize=" + textPaint.getTextSize() + ", textScaleX=" + textPaint.getTextScaleX() + ", textSkewX=" + textPaint.getTextSkewX() + ", letterSpacing=" + textPaint.getLetterSpacing() + ", elegantTextHeight=" + textPaint.isElegantTextHeight() + ", textLocale=" + textPaint.getTextLocales() + ", typeface=" + textPaint.getTypeface() + ", variationSettings=" + textPaint.getFontVariationSettings() + ", textDir=" + textDirection + ", breakStrategy=" + breakStrategy + ", hyphenationFrequency=" + hyphenationFrequency + "}";
    }
}
