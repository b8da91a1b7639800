/*
 * Draws a circular battery gauge: a thick arc filled in proportion to a 0–100 progress value, a
 * thin ring with a needle at each end, tick dots, 0 and 100 labels, the truncated percentage in
 * the center, and two pill-shaped boxes holding the current and voltage strings. onSizeChanged
 * turns the view size into the radii, stroke width and text sizes that onDraw reads; until it runs
 * they are zero. The setters store data and invalidate, and progress picks one of three color sets
 * for both the arc and the center text.
 */
package com.jaltetor.bms.view;

import kotlin.ranges.RangesKt;

import checks.Checks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * The DrawAllocation suppression covers onDraw, which creates new RectF, Rect, SweepGradient and
 * Paint objects on each pass.
 */
@SuppressLint({"DrawAllocation", "UseKtx"})
public final class BmsGaugeView extends View {
    // Places str on a circle of radius tickRadius minus textInset at angle f, in degrees clockwise
    // from 3 o'clock, and rotates it by f plus 90 so it runs along the tangent; z false adds a
    // half turn. So the start label at 117° is turned 207° and the end label at 423° by 693°, the
    // same as 333°.
    public final void drawLabel(
            Canvas canvas,
            String str,
            float f,
            boolean z) {
        double radians = Math.toRadians((double) f);
        float f2 = this.tickRadius - this.textInset;
        double d = (double) this.centerX;
        double d2 = (double) f2;
        double cos = d + (Math.cos(radians) * d2);
        double d3 = this.centerY;
        double sin = d3 + (d2 * Math.sin(radians));
        if (!z) {
            f += 180.0f;
        }
        float f3 = f + 90.0f;
        Paint paint = this.textPaint;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Because ascent is negative, drawing at -f4 puts the midpoint of the ascent-to-descent
        // span exactly on the anchor; CENTER alignment handles the horizontal.
        float f4 = (fontMetrics.descent + fontMetrics.ascent) / 2.0f;
        canvas.save();
        canvas.translate((float) cos, (float) sin);
        canvas.rotate(f3);
        canvas.drawText(str, 0.0f, -f4, paint);
        canvas.restore();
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
        canvas.drawColor(-16777216);

        // 1. Draw track (dark gray)
        float f = this.centerX;
        float f2 = this.outerRadius;
        float f3 = this.centerY;
        // Square of side twice outerRadius around the center; drawArc strokes along its edge, so
        // half of strokeWidth lies outside outerRadius, inside the 30 px margin.
        RectF rectF = new RectF(f - f2, f3 - f2, f + f2, f3 + f2);
        Paint paint = this.trackPaint;
        float f4 = this.trackStartAngle;
        float f5 = this.trackSweep;
        // With useCenter false this is an open arc from 124° sweeping 292° to 56°, so its 68° gap
        // is centered on 90°, the bottom of the view.
        canvas.drawArc(rectF, f4, f5, false, paint);

        // 2. Draw progress with gradient (cyan to green)
        float f7 = this.progress;
        float[] fArr = this.progressStops;

        SweepGradient sweepGradient;
        SweepGradient sweepGradient2;
        // Limits are inclusive: 10 takes the danger colors, 10.5 and 20 the warn colors, 20.1 the
        // normal gradient. SweepGradient positions run once around the full circle from 0° at 3
        // o'clock, not from trackStartAngle, so a point's color depends on its absolute angle.
        if (f7 <= 10.0f) {
            sweepGradient = new SweepGradient(this.centerX, this.centerY, this.dangerColors, fArr);
        } else {
            if (f7 <= 20.0f) {
                sweepGradient2 = new SweepGradient(this.centerX, this.centerY, this.warnColors, this.warnStops);
            } else {
                sweepGradient2 = new SweepGradient(this.centerX, this.centerY, this.progressColors, fArr);
            }
            sweepGradient = sweepGradient2;
        }
        Paint paint2 = this.progressPaint;
        paint2.setShader(sweepGradient);
        // Filled length scales the track's sweep: progress 50 gives 146°, 100 gives the full 292°.
        float f6 = (f7 / 100.0f) * this.trackSweep;
        canvas.drawArc(rectF, this.trackStartAngle, f6, false, paint2);

        // 3. Draw thin green gauge ring
        RectF rectF2 = new RectF(f - this.gaugeRadius, this.centerY - this.gaugeRadius, f + this.gaugeRadius, this.centerY + this.gaugeRadius);
        // gaugeRadius already allows for half of the ring's 4 px stroke; this arc spans 306° from
        // 117° to 423°, i.e. 63°, leaving a 54° gap at the bottom.
        float f8 = this.startAngle;
        // Fixed screen direction for the start needle rather than the ring's radial angle; the end
        // needle likewise uses a fixed 60°.
        float angleSize = 120.0f;
        canvas.drawArc(rectF2, f8, this.valueSweep, false, this.guidePaint);

        // Start point on the ring at startAngle; in a 600 px square view, with gaugeRadius about
        // 242.2, it lands near (190.0, 515.8).
        float startX = this.centerX + ((float) (Math.cos(Math.toRadians((double) f8)) * ((double) this.gaugeRadius)));
        float startY = this.centerY + ((float) (Math.sin(Math.toRadians((double) f8)) * ((double) this.gaugeRadius)));
        float needleEndX = startX + ((float) (Math.cos(Math.toRadians(angleSize)) * ((double) this.needleLength)));
        float needleEndY = startY + ((float) (Math.sin(Math.toRadians(angleSize)) * ((double) this.needleLength)));
        canvas.drawLine(startX, startY, needleEndX, needleEndY, this.needlePaint);

        // 423° lies past 360, which cos and sin treat as 63°.
        float endAngle = f8 + this.valueSweep;
        float endX = this.centerX + ((float) (Math.cos(Math.toRadians((double) endAngle)) * ((double) this.gaugeRadius)));
        float endY = this.centerY + ((float) (Math.sin(Math.toRadians((double) endAngle)) * ((double) this.gaugeRadius)));
        float needleEndX2 = endX + ((float) (Math.cos(Math.toRadians(60.0d)) * ((double) this.needleLength)));
        float needleEndY2 = endY + ((float) (Math.sin(Math.toRadians(60.0d)) * ((double) this.needleLength)));
        canvas.drawLine(endX, endY, needleEndX2, needleEndY2, this.needlePaint);

        // 5. Draw tick dots between the two ends
        int ticks = this.tickCount;
        // i runs from 1 to tickCount minus 2, so 18 dots sit between the two ends, which carry
        // needles instead; the step is 306/19, about 16.1°, putting the first dot near 133.1°.
        for (int i = 1; i < ticks - 1; i++) {
            float angle = f8 + ((this.valueSweep / ((float) (ticks - 1))) * ((float) i));
            double a = Math.toRadians((double) angle);
            
            float fx = (float) (this.centerX + (Math.cos(a) * ((double) this.tickRadius)));
            float fy = (float) (this.centerY + (Math.sin(a) * ((double) this.tickRadius)));
            canvas.drawCircle(fx, fy, this.dotRadius, this.dotPaint);
        }

        // 6. Labels
        drawLabel(canvas, "0", f8, true);
        drawLabel(canvas, "100", endAngle, false);

        // 7. Center Text Percentage
        float f11 = this.progress;
        Paint textPaint;
        // Same inclusive limits as the arc, so the text and the arc fall in the same band.
        if (f11 <= 10.0f) {
            textPaint = this.dangerPaint;
        } else if (f11 <= 20.0f) {
            textPaint = this.warnPaint;
        } else {
            textPaint = this.okPaint;
        }
        // The int cast truncates: 99.9 shows 99%, and only a full 100 shows 100%.
        String percentage = ((int) this.progress) + "%";
        // Center text size is half of gaugeRadius, about 121 px in the 600 px view.
        float f12 = this.gaugeRadius * 0.50f;
        textPaint.setTextSize(f12);
        Paint.FontMetrics percentageFontMetrics = textPaint.getFontMetrics();
        // Font metrics center the digits on centerY, then the baseline is lifted by 15% of the
        // text size plus 18% of gaugeRadius, about 18.2 + 43.6 = 61.8 px in the 600 px view,
        // leaving room for the boxes below.
        float centerTextBaseline = this.centerY + (-(percentageFontMetrics.descent + percentageFontMetrics.ascent) / 2.0f) -
                f12 * 0.15f - this.gaugeRadius * 0.18f;
        canvas.drawText(percentage, this.centerX, centerTextBaseline, textPaint);

        // 8. Current text and box
        String currentText = this.current;
        // Horizontal padding on each side of the current text, 0.15 of gaugeRadius.
        float f13 = this.gaugeRadius * 0.15f;
        Paint textPaint5 = this.infoPaint;
        textPaint5.setTextSize(f12 * 0.4f);
        Rect currentRect = new Rect();
        // getTextBounds measures the inked extent of the string, so the box is that width plus
        // twice the padding; an empty string leaves a box of padding only.
        textPaint5.getTextBounds(currentText, 0, currentText.length(), currentRect);
        float currentRectTop = centerTextBaseline + (this.gaugeRadius * 0.08f);
        float currentRectLeft = this.centerX - (((float) currentRect.width()) / 2.0f) - f13;
        float currentRectRight = this.centerX + (((float) currentRect.width()) / 2.0f) + f13;
        float currentRectBottom = currentRectTop + ((float) currentRect.height()) + (this.gaugeRadius * 0.04f * 2.0f);
        
        Paint rectPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint2.setStyle(Paint.Style.STROKE);
        rectPaint2.setColor(-16711936);
        rectPaint2.setStrokeWidth(this.gaugeRadius * 0.01f);
        RectF rectF3 = new RectF(currentRectLeft, currentRectTop, currentRectRight, currentRectBottom);
        // A corner radius of half the box height makes each end a semicircle.
        canvas.drawRoundRect(rectF3, (currentRectBottom - currentRectTop) / 2f, (currentRectBottom - currentRectTop) / 2f, rectPaint2);
        
        Paint.FontMetrics currentFontMetrics = textPaint5.getFontMetrics();
        // Centers the font's ascent-to-descent span in the box rather than the measured bounds, so
        // text with or without descenders sits at one height.
        float currentBaseline = rectF3.centerY() + (-(currentFontMetrics.descent + currentFontMetrics.ascent) / 2.0f);
        canvas.drawText(currentText, this.centerX, currentBaseline, textPaint5);

        // 9. Voltage text and box
        String voltageText = this.voltage;
        float f14 = this.gaugeRadius * 0.15f;
        textPaint5.setTextSize(f12 * 0.4f);
        Rect voltageRect = new Rect();
        textPaint5.getTextBounds(voltageText, 0, voltageText.length(), voltageRect);
        float voltageRectTop = currentRectBottom + (this.gaugeRadius * 0.03f);
        float voltageRectLeft = this.centerX - (((float) voltageRect.width()) / 2.0f) - f14;
        float voltageRectRight = this.centerX + (((float) voltageRect.width()) / 2.0f) + f14;
        float voltageRectBottom = voltageRectTop + ((float) voltageRect.height()) + (this.gaugeRadius * 0.04f * 2.0f);

        Paint rectPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint3.setStyle(Paint.Style.STROKE);
        rectPaint3.setColor(-16711936);
        rectPaint3.setStrokeWidth(this.gaugeRadius * 0.01f);
        RectF rectF4 = new RectF(voltageRectLeft, voltageRectTop, voltageRectRight, voltageRectBottom);
        canvas.drawRoundRect(rectF4, (voltageRectBottom - voltageRectTop) / 2f, (voltageRectBottom - voltageRectTop) / 2f, rectPaint3);

        Paint.FontMetrics voltageFontMetrics = textPaint5.getFontMetrics();
        float voltageBaseline = rectF4.centerY() + (-(voltageFontMetrics.descent + voltageFontMetrics.ascent) / 2.0f);
        canvas.drawText(voltageText, this.centerX, voltageBaseline, textPaint5);
    }

    @Override
    public void onMeasure(
            int i,
            int i2) {
        int min = Math.min(MeasureSpec.getSize(i), MeasureSpec.getSize(i2));
        setMeasuredDimension(min, min);
    }

    @Override
    public void onSizeChanged(
            int i,
            int i2,
            int i3,
            int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.centerX = ((float) i) / 2.0f;
        this.centerY = ((float) i2) / 2.0f;
        
        // Sizes scale from the shorter side: 600 gives strokeWidth 0.05 × 600 = 30.
        float min = (float) Math.min(i, i2);
        this.strokeWidth = this.strokeRatio * min;
        
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.trackPaint.setStrokeWidth(this.strokeWidth);
        
        // A side under 60 px makes this negative.
        this.outerRadius = (min / 2.0f) - 30.0f; // 30px margin
        
        // Position gauge ring (thin green) between progress track and ticks
        this.gaugeRadius = (outerRadius - (strokeWidth / 2f) - (outerRadius * gapRatio)) - (ringStrokePx / 2f);
        this.textInset = this.gaugeRadius * this.outerRatio;
        this.textPaint.setTextSize(this.gaugeRadius * this.textSizeRatio);
        
        // For 600: 242.2 − 2 − 6.06 − 2.12 ≈ 232.0, which keeps each dot inside the ring's inner
        // edge.
        this.tickRadius = this.gaugeRadius - (ringStrokePx / 2f) - (this.gaugeRadius * this.innerGapRatio) - (this.gaugeRadius * this.dotRatio);
        
        this.dotRadius = this.gaugeRadius * this.dotRatio;
        this.needleLength = this.gaugeRadius * this.needleRatio;
    }

    public void setCurrent(String str) {
        Checks.checkNotNullParameter("value", str);
        this.current = str;
        invalidate();
    }

    public void setProgress(float f) {
        // 130 stores 100 and −5 stores 0 before the redraw.
        this.progress = RangesKt.coerceIn(f, 0.0f, 100.0f);
        invalidate();
    }

    public void setVoltage(String str) {
        Checks.checkNotNullParameter("value", str);
        this.voltage = str;
        invalidate();
    }

    // Geometry and styling constants
    public final float startAngle = 117f;
    public final float valueSweep = 306f;
    public final float trackStartAngle = 124f;
    public final float trackSweep = 292f;
    // strokeRatio scales the shorter view side and gapRatio scales outerRadius; outerRatio,
    // textSizeRatio, innerGapRatio, dotRatio and needleRatio scale gaugeRadius.
    public final float strokeRatio = 0.05f;
    public final float outerRatio = 0.0450f; // label inset ratio
    public final float textSizeRatio = 0.0900f; // label text size ratio
    public final float gapRatio = 0.04f;
    public final float innerGapRatio = 0.025f;
    public final float dotRatio = 0.00875f; // tick dot radius ratio
    public final float needleRatio = 0.15f;
    public final float ringStrokePx = 4f;
    public final int tickCount = 20;

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint guidePaint;
    public final Paint needlePaint;
    public final Paint dotPaint;
    public final Paint textPaint;
    public final Paint okPaint;
    public final Paint warnPaint;
    public final Paint dangerPaint;
    public final Paint infoPaint;

    // Data
    public float progress;
    public String current = "0.0V";
    public String voltage = "0.0A";

    // Internal derived values
    public float centerX;
    public float centerY;
    public float outerRadius;
    public float textInset;
    public float gaugeRadius;
    public float tickRadius;
    public float dotRadius;
    public float needleLength;
    public float strokeWidth;

    // Gradient colors
    public final int[] progressColors = {
            Color.parseColor("#00AEFF"), Color.parseColor("#19FF01"),
            Color.parseColor("#19FF01"), Color.parseColor("#00AEFF")
    };
    // Shared with dangerColors; each stop array pairs with a four-entry color array, as
    // SweepGradient needs equal lengths.
    public final float[] progressStops = { 0.0f, 0.3f, 0.6f, 1.0f };

    // Warning gradient (Orange)
    public final int[] warnColors = {
            Color.parseColor("#FF9900"), Color.parseColor("#FF9900"),
            Color.parseColor("#FF9900"), Color.parseColor("#FF9900")
    };
    public final float[] warnStops = { 0.0f, 0.3f, 0.6f, 1.0f };

    // Danger gradient (Red)
    public final int[] dangerColors = {
            Color.parseColor("#FF1616"), Color.parseColor("#FF1616"),
            Color.parseColor("#FF1616"), Color.parseColor("#FF1616")
    };

    public BmsGaugeView(
            Context context,
            AttributeSet attributeSet) {

        super(context, attributeSet, 0);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#333333")); // Dark gray

        progressPaint = new Paint();
        progressPaint.setColor(android.graphics.Color.parseColor("#444444"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        needlePaint = new Paint();
        needlePaint.setColor(-16711936);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeWidth(4.0f);
        needlePaint.setAntiAlias(true);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);

        dotPaint = new Paint();
        dotPaint.setColor(-16711936);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);

        guidePaint = new Paint();
        guidePaint.setColor(-16711936);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(4.0f);
        guidePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(-16711936);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        okPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        okPaint.setColor(Color.parseColor("#19FF01"));
        okPaint.setTextAlign(Paint.Align.CENTER);
        okPaint.setFakeBoldText(true);

        warnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        warnPaint.setColor(Color.parseColor("#FF9900"));
        warnPaint.setTextAlign(Paint.Align.CENTER);
        warnPaint.setFakeBoldText(true);

        dangerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dangerPaint.setColor(Color.parseColor("#FF1616"));
        dangerPaint.setTextAlign(Paint.Align.CENTER);
        dangerPaint.setFakeBoldText(true);

        infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        infoPaint.setColor(-1);
        infoPaint.setTextAlign(Paint.Align.CENTER);
    }
}
