/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which the registry doesn't serve. A View
 * that draws its Indicator inside its padding and runs the Indicator's animation while the view
 * is attached and shown (it and all its ancestors visible), stopping it otherwise. Only the
 * member that the app calls, setIndicator, is public beyond the View constructors.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(Indicator d) {
        if (indicator == d) {
            return;
        }
        if (indicator != null) {
            indicator.stop();
            indicator.setCallback(null);
            unscheduleDrawable(indicator);
        }
        indicator = d;
        if (d != null) {
            d.setCallback(this);
            updateIndicatorBounds(getWidth(), getHeight());
        }
        updateAnimation();
        postInvalidate();
    }

    private void updateIndicatorBounds(int w, int h) {
        if (indicator != null) {
            int right = Math.max(getPaddingLeft(), w - getPaddingRight());
            int bottom = Math.max(getPaddingTop(), h - getPaddingBottom());
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), right, bottom);
        }
    }

    /** Runs the animation only while the indicator can be seen. */
    private void updateAnimation() {
        if (indicator == null) {
            return;
        }
        if (isAttachedToWindow() && isShown()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateIndicatorBounds(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }
}
