/*
 * Custom view built from a context alone, with no attribute set; onDetachedFromWindow only defers
 * to View, and onDraw first rejects a null canvas through Checks.
 */
package com.jaltetor.bms.view;

import checks.Checks;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class CircuitFlowView extends View {
    public CircuitFlowView(
            Context context) {
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Checks.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);
        canvas.drawPath(null, null);
        Checks.throwUninitialized("pathMeasure");
        throw null;
    }
}
