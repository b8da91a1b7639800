/*
 * Wraps a caller's callback so that a late typeface is also written into one TextPaint. V first
 * styles the paint through TextAppearance.applyTypefaceToPaint using the stored context, then
 * forwards the typeface and the fromCache flag; U only forwards its reason.
 */
package ui.font;

import S0.G_2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintTypefaceCallback extends G_2 {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final G_2 callback;

    public PaintTypefaceCallback(TextAppearance textAppearance, Context context, TextPaint paint, G_2 callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void U(int reason) {
        callback.U(reason);
    }

    @Override
    public final void V(Typeface typeface, boolean fromCache) {
        textAppearance.applyTypefaceToPaint(context, paint, typeface);
        callback.V(typeface, fromCache);
    }
}
