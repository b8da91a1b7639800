/*
 * Draws a horizontal progress bar as two rounded rectangles centered on the view's vertical
 * middle: a full-width background at backgroundHeight, and over it a bar at progressHeight whose
 * width is progress/max of the view, filled with a left-to-right gradient. The constructor reads
 * heights, colors, max, progress and eight corner radii from styled attributes; the static
 * setProgress clamps to [0, max] and invalidates, and onDraw rebuilds both reused paths each pass.
 */
package com.jaltetor.bms.view;

import kotlin.ranges.RangesKt;

import checks.Checks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.binding.ThemeAttributeIds;

public final class CustomRoundCornerProgressBar extends View {
    /**
     * Static, so callers pass the bar itself; with max 100, 150 stores 100 and -3 stores 0, and
     * the redraw picks up the new width.
     */
    public static void setProgress(
            CustomRoundCornerProgressBar instance,
            int i) {
        // The upper bound passed here is max, the same value onDraw divides by.
        instance.progress = RangesKt.coerceIn(i, 0, instance.max);
        instance.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) { {
        Checks.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);

        // Vertical center
        float centerY = ((float) getHeight()) / 2.0f;

        // ------------------------------------------------------------------
        // Background: full width (100 %), using backgroundRadiusTL/TR/BL/BR
        // ------------------------------------------------------------------
        float bgHalf = backgroundHeight / 2f;
        // The path field is reused across draws; without the reset each pass would add another
        // rectangle to the one from the frame before.
        backgroundPath.reset();

        float bgFullWidth = getWidth();
        // addRoundRect reads eight values as x/y radius pairs clockwise from top-left, so
        // repeating each value gives circular corners; the array runs TL, TR, BR, BL although the
        // fields are declared TL, TR, BL, BR.
        float[] bgRadii = {
                backgroundRadiusTL, backgroundRadiusTL, // top‑left
                backgroundRadiusTR, backgroundRadiusTR, // top‑right
                backgroundRadiusBR, backgroundRadiusBR, // bottom‑right
                backgroundRadiusBL, backgroundRadiusBL // bottom‑left
        };
        // Centered vertically: in a 40 px tall view with backgroundHeight 10 the rect runs from y
        // 15 to 25.
        RectF bgRect = new RectF(0f, centerY - bgHalf, bgFullWidth, centerY + bgHalf);
        backgroundPath.addRoundRect(bgRect, bgRadii, Path.Direction.CW);
        canvas.drawPath(backgroundPath, backPaint);

        // ------------------------------------------------------------------
        // Progress: width proportional to progress %, using
        // progressRadiusTL/TR/BL/BR
        // ------------------------------------------------------------------
        float progressWidth = (progress / (float) max) * getWidth();

        float fgHalf = progressHeight / 2f;
        progressPath.reset();

        float[] fgRadii = {
                progressRadiusTL, progressRadiusTL,
                progressRadiusTR, progressRadiusTR,
                progressRadiusBR, progressRadiusBR,
                progressRadiusBL, progressRadiusBL
        };
        // Width is progress over max times the view width, as float division since max is cast:
        // progress 30 of 100 on a 400 px view gives 120 px, starting at x 0.
        RectF fgRect = new RectF(0f, centerY - fgHalf, progressWidth, centerY + fgHalf);
        progressPath.addRoundRect(fgRect, fgRadii, Path.Direction.CW);

        // Apply the gradient matching full view width
        Shader gradient = new LinearGradient(
                0f, 0f, getWidth(), 0f,
                startColor,
                endColor,
                Shader.TileMode.CLAMP);
        // The gradient spans the whole view width, not the bar, so at 50% the bar's right end
        // shows the midpoint color and endColor appears only when the bar is full.
        progressPaint.setShader(gradient);

        canvas.drawPath(progressPath, progressPaint);
    } }

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    // Paints & paths
    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path progressPath;
    public final Path backgroundPath;

    // Bar heights
    public final float progressHeight;
    public final float backgroundHeight;

    // Gradient colours
    public int startColor;
    public int endColor;

    // Progress state
    public int max;
    public int progress;

    // Progress corner radii
    public final float progressRadiusTL;
    public final float progressRadiusTR;
    public final float progressRadiusBL;
    public final float progressRadiusBR;

    // Background corner radii
    public final float backgroundRadiusTL;
    public final float backgroundRadiusTR;
    public final float backgroundRadiusBL;
    public final float backgroundRadiusBR;

    // -----------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------

    public CustomRoundCornerProgressBar(
            Context context,
            AttributeSet attrs) {

        super(context, attrs, 0);

        // Defaults
        this.startColor = -16776961; // Blue
        // These match the fallbacks passed to getColor and getInt below, so an absent attribute
        // leaves the same values.
        this.endColor = -16711936; // Green
        this.max = 100;
        this.progressPath = new Path();
        this.backgroundPath = new Path();

        // The numeric indices below select entries of ThemeAttributeIds.themeAttrIds; when an
        // entry is unset, the fallback is returned as given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttributeIds.themeAttrIds);
        Checks.checkNotNullExpressionValue("obtainStyledAttributes(...)", typedArray);

        // --------------------------------------------------------------------
        // Read attributes
        // --------------------------------------------------------------------
        this.progressHeight = typedArray.getDimension(11, 20.0f);
        this.backgroundHeight = typedArray.getDimension(3, 10.0f);

        int backgroundColor = typedArray.getColor(2, -7829368);

        this.startColor = typedArray.getColor(12, -16776961);
        this.endColor = typedArray.getColor(10, -16711936);

        this.max = typedArray.getInt(7, 100);
        this.progress = typedArray.getInt(6, 0);

        // -- Progress corner radii --
        this.progressRadiusTL = typedArray.getDimension(13, 0.0f);
        // Fallbacks of 10 on the right corners and 0 on the left give square left ends and rounded
        // right ends when no radius attribute is set.
        this.progressRadiusTR = typedArray.getDimension(14, 10.0f);
        this.progressRadiusBL = typedArray.getDimension(8, 0.0f);
        this.progressRadiusBR = typedArray.getDimension(9, 10.0f);

        // -- Background corner radii --
        this.backgroundRadiusTL = typedArray.getDimension(4, 0.0f);
        this.backgroundRadiusTR = typedArray.getDimension(5, 10.0f);
        this.backgroundRadiusBL = typedArray.getDimension(0, 0.0f);
        this.backgroundRadiusBR = typedArray.getDimension(1, 10.0f);

        // recycle hands the TypedArray back for reuse, so every read must come before it.
        typedArray.recycle();

        // --------------------------------------------------------------------
        // Init paints
        // --------------------------------------------------------------------
        this.backPaint.setColor(backgroundColor);
        this.backPaint.setStyle(Paint.Style.FILL);

        // No color here: onDraw sets a shader before each fill.
        this.progressPaint.setStyle(Paint.Style.FILL);
    }
}
