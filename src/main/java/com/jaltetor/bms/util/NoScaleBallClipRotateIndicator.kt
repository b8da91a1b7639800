/*
 * Draws a stroked three-quarter circle centred in the indicator's bounds and spins it. A repeating
 * animator writes the rotation into degrees and requests a redraw, and draw then reads degrees and
 * scaleFloat to transform the canvas.
 */
package com.jaltetor.bms.util

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.wang.avi.Indicator
import java.util.ArrayList

class NoScaleBallClipRotateIndicator : Indicator() {

    var degrees = 0f
    var scaleFloat = 1f

    override fun draw(canvas: Canvas, paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 10f
        // Translating to the centre makes rotate and scale pivot around the middle; the arc
        // rectangle is inset by 12 so the 10px stroke stays inside the bounds, e.g. width 100
        // gives x = 50 and a rectangle from -38 to 38.
        val x = width / 2
        val y = height / 2
        canvas.translate(x.toFloat(), y.toFloat())
        // scaleFloat starts at 1, so the arc is drawn at full size unless scaleFloat is changed.
        canvas.scale(scaleFloat, scaleFloat)
        canvas.rotate(degrees)
        // Starting at -45 degrees with a 270-degree sweep leaves a 90-degree gap, which makes the
        // rotation visible.
        canvas.drawArc(
            RectF(-x + 12f, -y + 12f, x - 12f, y - 12f), -45f, 270f, false, paint
        )

    }

    override fun onCreateAnimators(): ArrayList<ValueAnimator> {
        val animators = ArrayList<ValueAnimator>()
        val scaleAnim = ValueAnimator.ofFloat(1f, 0.6f, 0.5f, 1f)
        scaleAnim.duration = 750
        scaleAnim.repeatCount = -1
        addUpdateListener(scaleAnim, object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                scaleFloat = animation.animatedValue as Float
                postInvalidate()
            }
        })

        // One full turn takes 750 ms and a repeatCount of -1 repeats it without end; each update
        // stores the angle and posts an invalidate so draw runs again with it.
        val rotateAnim = ValueAnimator.ofFloat(0f, 180f, 360f)
        rotateAnim.duration = 750
        rotateAnim.repeatCount = -1
        addUpdateListener(rotateAnim, object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                degrees = animation.animatedValue as Float
                postInvalidate()
            }
        })
        animators.add(rotateAnim)
        return animators
    }
}
