/*
 * Applies a typeface through the ApplyFont target when font retrieval ends, unless cancelled is
 * set. A retrieved font applies the typeface passed to onFontRetrieved, and a failed retrieval
 * applies the typeface given to the constructor as a fallback. Once cancelled is true, both
 * outcomes do nothing.
 */
package ui.font;

import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

public final class CancelableTypefaceCallback extends TextAppearanceFontCallback {
    public final Typeface typeface;
    public final CancelableFontCallback.ApplyFont textAppearance;
    public boolean cancelled;

    public CancelableTypefaceCallback(CancelableFontCallback.ApplyFont textAppearance, Typeface typeface) {
        this.typeface = typeface;
        this.textAppearance = textAppearance;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            textAppearance.apply(typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        if (!cancelled) {
            textAppearance.apply(typeface);
        }
    }
}
