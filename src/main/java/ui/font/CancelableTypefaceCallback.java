package ui.font;

import S0.G_2;

import android.graphics.Typeface;

/**
 * Hands a typeface to textAppearance until cancelled is set. Nothing in this class resets that
 * flag.
 */
public final class CancelableTypefaceCallback extends G_2 {
    public final Typeface typeface;
    public final u1.d_2 textAppearance;
    public boolean cancelled;

    public CancelableTypefaceCallback(u1.d_2 textAppearance, Typeface typeface) {
        this.typeface = typeface;
        this.textAppearance = textAppearance;
    }

    @Override
    public final void U(int reason) {
        if (!cancelled) {
            textAppearance.t(typeface);
        }
    }

    @Override
    public final void V(Typeface typeface, boolean fromCache) {
        if (!cancelled) {
            textAppearance.t(typeface);
        }
    }
}
