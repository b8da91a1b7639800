/*
 * Provides one shadow color: black with its alpha set to 68 of 255, about 27% opacity. The
 * constructor also builds local paints and colors that go out of scope when it returns, so
 * shadowColor is the only state an instance keeps.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowStyle {
    public final int shadowColor;

    public ShadowStyle(){
        Path fillPath = new Path();
        Paint strokePaint = new Paint();
        shadowColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
        int luminousColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
        int darkColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
        strokePaint.setColor(shadowColor);

        Paint fallbackPaint = new Paint();
        fallbackPaint.setColor(Color.TRANSPARENT);

        Paint helperPaint = new Paint(Paint.DITHER_FLAG);
        helperPaint.setStyle(Paint.Style.FILL);
        Paint complexPaint = new Paint(helperPaint);
    }
}
