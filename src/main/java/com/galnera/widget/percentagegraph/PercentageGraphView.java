/*
 * Draws a horizontal percentage bar as two round-capped lines, a secondary value and a primary
 * value, each scaled from 0..max onto the view width, plus an optional circular thumb. The
 * constructors read max, both values, colors and animation duration from XML attributes and build
 * both paints. onSizeChanged sets each paint's stroke width to the view height, and onDraw then
 * draws the lines along the vertical center. Primary progress changes go through applyProgress,
 * which either stores the value at once or runs a ValueAnimator whose frames feed values back into
 * it. onDraw throws if max is zero, so max must be set before the first draw.
 */
package com.galnera.widget.percentagegraph;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.galnera.R;

public class PercentageGraphView extends View {

    /**
     * Milliseconds, as passed to ValueAnimator.setDuration, used when the duration attribute is
     * absent.
     */
    private final static int DEFAULT_DURATION = 80;
    /**
     * One static instance is shared by every view's animations.
     */
    private final static DecelerateInterpolator interpolator = new DecelerateInterpolator();

    private int max;
    private float progress;
    private float secondaryProgress;
    private int progressPaintColor;
    private int secondaryPaintColor;
    private Paint progressPaint;
    private Paint secondaryProgressPaint;
    private int thumbGravity;
    private int animationDuration;

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(
            attributeSet, R.styleable.PercentageGraphView
        );

        // Indices are positions within the PercentageGraphView styleable array. A missing max
        // stays 0, which onDraw rejects.
        max = ta.getInteger(0, 0);
        progress = ta.getInteger(1, 0);
        secondaryProgress = ta.getInteger(4, 0);
        progressPaintColor = ta.getColor(3, 0);
        secondaryPaintColor = ta.getColor(5, 0);
        animationDuration = ta.getInteger(2, DEFAULT_DURATION);

        ta.recycle();

        // No stroke width is set here, because onSizeChanged sets it from the view height.
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressPaintColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        secondaryProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryProgressPaint.setStyle(Paint.Style.FILL);
        secondaryProgressPaint.setColor(secondaryPaintColor);
        secondaryProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void applyProgress(float progress, boolean isAnimate) {
        // Skips the animation and the redraw when the value is unchanged, including animation
        // frames that repeat the current value.
        if (progress == this.progress) {
            return;
        }

        if (isAnimate) {
            // Animates from the stored value to the target. For example, 20 to 60 over the default
            // 80 ms slows down near 60. Each frame re-enters applyProgress with isAnimate false,
            // which stores that frame's value.
            ValueAnimator animator = ValueAnimator.ofFloat(this.progress, progress);
            animator.setDuration(animationDuration);
            animator.setInterpolator(interpolator);
            animator.start();
            animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        float progress = (Float) animator.getAnimatedValue();
                        applyProgress(progress, false);
                        invalidate();
                    }
                }
            );
        } else {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();


        if (width == 0) {
            throw new IllegalArgumentException("getWidth() == 0");
        }

        // Dividing the float values by a zero max would give infinite or NaN positions, so drawing
        // stops here with an exception.
        if (max == 0) {
            throw new IllegalArgumentException("Should be called setMax(int max)");
        }


        // Round caps extend half the stroke width past each end, so the line is inset by that amount
        if (secondaryProgress > 0) {
            int startX = 0;
            if (secondaryProgressPaint.getStrokeCap() == Paint.Cap.ROUND) {
                startX = getHeight() >> 1;
            }
            // For example, with width 400, height 20, max 100 and secondaryProgress 50, startX is
            // 10 and stopX is 190. The round caps then reach from 0 to 200, half the width.
            int stopX = (int) (secondaryProgress / max * width) - startX;
            canvas.drawLine(startX, getHeight() >> 1, stopX, getHeight() >> 1, secondaryProgressPaint);
        }

        // The primary line is drawn after the secondary one, so it paints over it where they
        // overlap.
        if (progress > 0) {
            int startX = 0;
            if (progressPaint.getStrokeCap() == Paint.Cap.ROUND) {
                startX = getHeight() >> 1;
            }

            int stopX = (int) (progress / max * width) - startX;
            canvas.drawLine(startX, getHeight() >> 1, stopX, getHeight() >> 1, progressPaint);
        }

        if (thumbGravity == 2) {
            int inset = 0;
            if (secondaryProgressPaint.getStrokeCap() == Paint.Cap.ROUND)
                inset = getHeight() >> 1;
            // With height 20, width 400, max 100 and progress 50, the inset is 10 - 2 = 8. The
            // circle of radius 10 is then centered at x = 192. The inset follows the secondary
            // paint's cap, not the primary's.
            inset -= 2;
            canvas.drawCircle((int) (progress / max * width) - inset, getHeight() >> 1, getHeight() >> 1, secondaryProgressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke as thick as the view, drawn along the vertical center, fills the full height of
        // the bar.
        progressPaint.setStrokeWidth(getHeight());
        secondaryProgressPaint.setStrokeWidth(getHeight());
    }

    public void setProgressPaintColor(@ColorInt int color) {
        progressPaintColor = color;
        progressPaint.setColor(color);
    }

    public void setProgressPaintShader(@NonNull Shader shader) {
        progressPaint.setShader(shader);
        invalidate();
    }

    public void setSecondaryPaintColor(@ColorInt int color) {
        secondaryPaintColor = color;
        secondaryProgressPaint.setColor(color);
    }

    public void setSecondaryPaintShader(@NonNull Shader shader) {
        secondaryProgressPaint.setShader(shader);
        invalidate();
    }

    public PercentageGraphView(Context context) {
        this(context, null);
    }

    public PercentageGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public PercentageGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void changeProgress(float progress, boolean isAnimate) {
        applyProgress(progress, isAnimate);
    }

    public int getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    public Paint getProgressPaint() {
        return progressPaint;
    }

    public float getSecondaryProgress() {
        return secondaryProgress;
    }

    public Paint getSecondaryProgressPaint() {
        return secondaryProgressPaint;
    }

    /**
     * The value must be nonzero before the view draws, or onDraw throws.
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Always applied without animation.
     */
    public void setProgress(float progress) {
        applyProgress(progress, false);
    }

    public void setSecondaryProgress(float secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
    }

    public void setThumbGravity(int gravity) {
        thumbGravity = gravity;
    }
}
