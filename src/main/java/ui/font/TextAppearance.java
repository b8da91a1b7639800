/*
 * Reads a text style resource into fields once, then applies it to a TextPaint: size, colors,
 * shadow, letter spacing, font variation settings and a typeface. The typeface comes from the font
 * resource if it loads synchronously. Otherwise a fallback built from the family name or the
 * family index is used at once, and an asynchronous request later replaces it. requestFont,
 * tryLoadFontFromResources and TextAppearanceFontCallback share the typeface, fontLoaded and
 * fontLookupAttempted fields, and after fontLoaded turns true no further load is tried.
 * applyFontToPaint chains these steps and wraps the caller's callback in PaintTypefaceCallback.
 */
package ui.font;

import S0.G_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.util.Xml;

import i0.n_2;

import org.xmlpull.v1.XmlPullParser;

public final class TextAppearance {

    public final ColorStateList textColor;

    public float textSize;
    public final int textStyle;
    public final int fontFamilyIndex;
    public final int fontId;
    public final String fontFamily;
    /**
     * Guards the system-family lookup in tryLoadFontFromResources, so the font XML is parsed at
     * most once per instance.
     */
    public boolean fontLookupAttempted = false;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    public final float letterSpacing;
    public final String fontVariationSettings;
    /**
     * Letter spacing is applied only when the attribute was present, so an unset value leaves the
     * paint's current spacing as it was.
     */
    public final boolean hasLetterSpacing;
    public Typeface typeface;
    /**
     * Set once the typeface is final or loading has been given up. After that,
     * tryLoadFontFromResources returns true at once and requestFont answers synchronously.
     */
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int id) {
        TypedArray attributes = context.obtainStyledAttributes(id, g.a_2.v);
        textSize = attributes.getDimension(0, 0.0f);
        textColor = J3.f_2.q(context, attributes, 3);
        J3.f_2.q(context, attributes, 4);
        J3.f_2.q(context, attributes, 5);
        textStyle = attributes.getInt(2, Typeface.NORMAL);
        // The default of 1 selects SANS_SERIF in ensureTypeface when no family name is available.
        fontFamilyIndex = attributes.getInt(1, 1);
        // Attribute 12 wins over 10 for both the resource id and the name. With neither present,
        // fontId is 0 (ID_NULL) and fontFamily is null.
        int fontFamilyId = attributes.hasValue(12) ? 12 : 10;
        fontId = attributes.getResourceId(fontFamilyId, 0);
        fontFamily = attributes.getString(fontFamilyId);
        attributes.getBoolean(14, false);
        shadowColor = J3.f_2.q(context, attributes, 6);
        shadowDx = attributes.getFloat(7, 0.0f);
        shadowDy = attributes.getFloat(8, 0.0f);
        shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();

        TypedArray ta = context.obtainStyledAttributes(id, b2.a_2.w);
        hasLetterSpacing = ta.hasValue(0);
        letterSpacing = ta.getFloat(0, 0.0f);
        // Attribute 3 is preferred; without it, attribute 1 is read, which may also be absent.
        fontVariationSettings = ta.getString(!ta.hasValue(3)
                ? 1
                : 3);
        ta.recycle();
    }

    // Falls back to the family name, then to the typeface index, when no typeface is set yet.
    public final void ensureTypeface() {
        if (typeface == null) {
            if (fontFamily != null) {
                // Runs only when nothing has set typeface yet, so an already loaded font is never
                // replaced here.
                typeface = Typeface.create(fontFamily, textStyle);
            }
        }
        if (typeface == null) {
            switch (fontFamilyIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            // The generic family is re-created with textStyle; for example, index 3 with BOLD
            // gives bold monospace.
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    // Any failure will be received in a callback to allow to apply fallbacks if needed.
    public final void requestFont(Context context, final G_2 callback) {
        // A successful synchronous load sets the final typeface. Otherwise ensureTypeface supplies
        // the fallback used for any immediate answer below.
        if (!tryLoadFontFromResources(context)) {
            ensureTypeface();
        }
        // Without a font resource there is nothing to wait for, so the current typeface is final.
        if (fontId == Resources.ID_NULL) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.V(typeface, true /* fontResolvedSynchronously */);
            return;
        }
        // From here the font resolves asynchronously; the load is started with
        // TextAppearanceFontCallback, which stores the result on this object before forwarding to
        // callback.
        int id = fontId;
        try {
            i0.b_2 fontCallback = new TextAppearanceFontCallback(this, callback);
            ThreadLocal typedValueCache = n_2.a;
            // With a restricted context no load is started, and code -4 goes to fontCallback.a
            // instead.
            if (context.isRestricted()) {
                fontCallback.a(-4);
                return;
            }
            n_2.a(context, id, new TypedValue(), Typeface.NORMAL, fontCallback, false, false);
        } catch (Resources.NotFoundException e) {
            // Resource wasn't found, so don't try again
            fontLoaded = true;
            // Because fontLoaded is now true, later calls answer synchronously with the fallback
            // typeface.
            callback.U(1);
        } catch (Exception e) {
            // An unknown exception occurred, so don't try again
            fontLoaded = true;
            callback.U(-3);
        }
    }

    /**
     * Returns true when a typeface is in place: loaded earlier, loaded now from fontId, or found
     * as a system family named in the font XML. It returns false when fontId is ID_NULL and
     * nothing has been loaded yet, and false tells the caller to fall back.
     */
    public final boolean tryLoadFontFromResources(Context context) {
        if (fontLoaded) {
            return true;
        }
        int id = fontId;
        if (id == Resources.ID_NULL) {
            return false;
        }
        ThreadLocal typedValueCache = n_2.a;
        Typeface typeface = null;
        // No callback is given here. A null result, or a restricted context, falls through to the
        // system-family lookup.
        if (!context.isRestricted()) {
            typeface = n_2.a(context, id, new TypedValue(), Typeface.NORMAL, null, false, true);
        }
        if (typeface != null) {
            this.typeface = typeface;
            fontLoaded = true;
            return true;
        }
        if (!fontLookupAttempted) {
            fontLookupAttempted = true;
            Resources resources = context.getResources();
            final String family = getSystemFontFamilyName(resources, fontId);
            if (family != null) {
                Typeface systemFontTypeface = Typeface.create(family, Typeface.NORMAL);
                // Typeface.create returns the default face for an unknown family name, so a result
                // equal to DEFAULT is treated as not found.
                if (systemFontTypeface != Typeface.DEFAULT) {
                    typeface = Typeface.create(systemFontTypeface, textStyle);
                }
            }
        }
        if (typeface == null) {
            return false;
        }
        else {
            this.typeface = typeface;
            fontLoaded = true;
            return true;
        }
    }

    // Reads the family name from the font-family tag of a font resource.
    private static String getSystemFontFamilyName(Resources resources, int id) {
        String idName = resources.getResourceTypeName(id);
        if (!"font".equals(idName)) {
            return null;
        }
        try {
            XmlPullParser parser = resources.getXml(id);

            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG &&
                        "font-family".equals(parser.getName())) {
                    TypedArray styledAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser),
                            f0.a_2.b);
                    String result = styledAttrs.getString(6);
                    styledAttrs.recycle();
                    return result;
                }
                else {
                    parser.next();
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    // Any failure will be received in a callback to allow to apply fallbacks if needed.
    public final void applyToPaint(Context context, TextPaint textPaint,
            G_2 callback) {
        // Update the font if possible or request the update if not.
        applyFontToPaint(context, textPaint, callback);

        // Update the foreground color.
        if (textColor != null) {
            int color = textColor.getColorForState(textPaint.drawableState,
                    textColor.getDefaultColor());
            textPaint.setColor(color);
        }
        else {
            // Without a text color, the paint is set to opaque black rather than left with its
            // previous color.
            textPaint.setColor(Color.BLACK);
        }

        // Update the shadow.
        if (shadowColor != null) {
            int color = shadowColor.getColorForState(textPaint.drawableState,
                    shadowColor.getDefaultColor());
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, color);
        }
        else {
            // Without a shadow color, the shadow layer still gets the radius and offsets, but with
            // a transparent color, so nothing visible is drawn.
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.TRANSPARENT);
        }
    }

    // Update the paint Typeface if already loaded or create a callback to update it if not but
    // ensure that the pain will get the proper style for now.
    // Any failure will be received in a callback to allow to apply fallbacks if needed.
    public final void applyFontToPaint(Context context, TextPaint textPaint,
            G_2 callback) {
        // On a synchronous success the paint gets the final typeface and returns early, so
        // callback is never invoked on this path.
        if (tryLoadFontFromResources(context)) {
            if (fontLoaded && typeface != null) {
                applyTypefaceToPaint(context, textPaint, typeface);
                return;
            }
        }
        // Otherwise the fallback is applied now, and requestFont reapplies through
        // PaintTypefaceCallback. If requestFont answers at once, as when fontId is ID_NULL, the
        // paint is styled twice with the same typeface.
        ensureTypeface();
        // For now, the Paint must get the proper style without waiting for the loaded Typeface.
        applyTypefaceToPaint(context, textPaint, typeface);

        // Request the font and update the paint once it is loaded.
        requestFont(context, new PaintTypefaceCallback(this, context, textPaint, callback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint tp, Typeface tf) {
        Typeface adjustedTypeface =
                a.a_2.H(
                        context.getResources().getConfiguration(),
                        tf);
        if (adjustedTypeface != null) {
            tf = adjustedTypeface;
        }

        tp.setTypeface(tf);
        // now style the (fake bold/italic)
        int fake = textStyle & ~tf.getStyle();
        // Styles that are requested but missing from the typeface are faked. For example,
        // textStyle BOLD_ITALIC (3) on a bold face (1) leaves fake 2, so there is no fake bold and
        // a skew of -0.25.
        tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
        tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        tp.setTextSize(textSize);
        tp.setFontVariationSettings(fontVariationSettings);
        if (hasLetterSpacing) {
            tp.setLetterSpacing(letterSpacing);
        }
    }
}
