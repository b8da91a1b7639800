/*
 * Custom view that holds a progress number and voltage and current strings; each setter stores its
 * value and calls invalidate so the view is redrawn, and onMeasure squares the view to the smaller
 * offered size.
 */
package com.jaltetor.bms.view;

import util.Closer;

import internal.Checks;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public final class BatteryGaugeSView extends View {
    public BatteryGaugeSView(
            Context context,
            AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    public String getCurrent() {
        return current;
    }

    public float getProgress() {
        return progress;
    }

    public String getVoltage() {
        return voltage;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Checks.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Half the shorter side, so a circle of this radius fits both ways: a 300 by 500 view
        // gives 150.
        float radius = Math.min(getWidth() / 2f, getHeight() / 2f);
        throw null;
    }

    @Override
    public void onMeasure(int i,
            int i2)
    {
        // Spec modes are ignored and only the sizes compared, so an offer of 300 by 500 becomes
        // 300 by 300.
        int min = Math.min(MeasureSpec.getSize(i), MeasureSpec.getSize(i2));
        setMeasuredDimension(min, min);
    }

    public void setCurrent(String value) {
        Checks.checkNotNullParameter("value", value);
        current = value;
        invalidate(); // Request redraw
    }

    public void setProgress(float i) {
        // Stores whatever Closer.clamp returns for i, so getProgress can differ from the argument
        // passed in.
        progress = Closer.clamp(i);
        invalidate(); // Request redraw
    }

    public void setVoltage(String value) {
        Checks.checkNotNullParameter("value", value);
        voltage = value;
        invalidate(); // Request redraw
    }

    // Additional fields
    public float progress;
    public String voltage;
    public String current;
}
