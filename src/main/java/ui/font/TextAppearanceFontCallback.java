/*
 * Takes the outcome of the asynchronous font load started by TextAppearance.requestFont and
 * records it on the shared TextAppearance before telling the caller. h re-creates the loaded
 * typeface with the textStyle, stores it and forwards it with false; g forwards the reason.
 */
package ui.font;

import S0.G_2;

import android.graphics.Typeface;

import i0.b_2;

public final class TextAppearanceFontCallback extends b_2 {
    public final TextAppearance textAppearance;
    public final G_2 callback;

    public TextAppearanceFontCallback(TextAppearance textAppearance, G_2 callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void g(int reason) {
        // Marking fontLoaded on this path as well stops later requests from trying the load again.
        textAppearance.fontLoaded = true;
        callback.U(reason);
    }

    @Override
    public final void h(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        callback.V(textAppearance.typeface, false);
    }
}
