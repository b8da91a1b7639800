/*
 * Custom view inflated with context and attributes; setCornerRadius requests a redraw through
 * invalidate, and onDraw rejects a null canvas before calling the base View drawing.
 */
package com.jaltetor.bms.view;

import checks.Checks;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public final class InnerCornerView extends View {
    public InnerCornerView(
            Context context,
            AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setCornerRadius(
            float f) {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Checks.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);
        throw null;
    }
}
