/*
 * Draws three stacked horizontal progress bars, each a full-width rounded track with a rounded
 * fill over it, and can grow the fills from zero to fixed fractions of the view width. Every
 * measure or size change rebuilds the rectangles and replaces the three Bar objects. A new Bar's
 * current width starts at its target, so the bars show full length until startAnimation runs.
 * startAnimation gives each Bar its own animator, and onDraw reads each Bar's currentWidth on
 * every frame to size the fill. onDraw needs computeRects to have run first, because it
 * dereferences the rects and bars 0 to 2 without checks.
 */
package com.galnera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;

public class VoteView extends View {
    private Paint trackPaint;
    private Paint barPaint;

    private int barHeight;
    private int left;
    private int top;
    private int radiusX;
    private int radiusY;
    private int row2Top;
    private int row2Bottom;
    private int row3Top;
    private int row3Bottom;

    /**
     * Track rects stay fixed for a layout pass; the bar rects are reset in onDraw from the
     * animated widths, so one RectF per row is reused across frames.
     */
    private RectF trackRect1;
    private RectF barRect1;
    private RectF trackRect2;
    private RectF barRect2;
    private RectF trackRect3;
    private RectF barRect3;

    /**
     * Animation length in milliseconds; animateBar reads it when each animator is created, so
     * setDuration only affects animations started afterwards.
     */
    private long duration = 1000;
    private SparseArray<Bar> bars;

    public VoteView(Context context) {
        super(context);
        initPaints();
    }

    public VoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_303030_10));
        trackPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff6060));
        barPaint.setStyle(Paint.Style.FILL);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void startAnimation() {
        // Returns without animating until the first measure has created the bars.
        if (bars == null) return;
        // The keys are 0, 1 and 2, so the loop index doubles as the SparseArray key.
        for (int i = 0; i < bars.size(); i++) {
            animateBar(bars.get(i));
        }
    }

    private void animateBar(final Bar bar) {
        // The target is truncated to int, e.g. 0.7 of a 333px view is 233.1 and animates from 0 to
        // 233.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) bar.targetWidth);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Storing the value in the shared Bar and requesting a redraw is the only link
                // between the animator and onDraw.
                bar.currentWidth = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // first progress
        canvas.drawRoundRect(trackRect1, radiusX, radiusY, trackPaint);
        // Because left is 0, the fill's right edge is its width; in a 1000px view with no
        // animation running, the rows span 0 to 700, 0 to 900 and 0 to 500.
        barRect1.set(left, top, bars.get(0).currentWidth, barHeight);
        canvas.drawRoundRect(barRect1, radiusX, radiusY, barPaint);

        // second progress
        canvas.drawRoundRect(trackRect2, radiusX, radiusY, trackPaint);
        barRect2.set(left, row2Top, bars.get(1).currentWidth, row2Bottom);
        canvas.drawRoundRect(barRect2, radiusX, radiusY, barPaint);

        // third progress
        canvas.drawRoundRect(trackRect3, radiusX, radiusY, trackPaint);
        barRect3.set(left, row3Top, bars.get(2).currentWidth, row3Bottom);
        canvas.drawRoundRect(barRect3, radiusX, radiusY, barPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rebuilding here as well as in onSizeChanged means every measure pass, not only a size
        // change, replaces the Bar objects with fresh ones at full target width.
        computeRects();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeRects();
    }

    private void computeRects() {
        int totalWidth = getWidth();
        // Targets are 70%, 90% and 50% of the current width; before the first layout getWidth() is
        // 0, so all three targets are 0.
        bars = new SparseArray<>();
        bars.put(0, new Bar(totalWidth * 0.7, 0));
        bars.put(1, new Bar(totalWidth * 0.9, 0));
        bars.put(2, new Bar(totalWidth * 0.5, 0));

        left = 0;
        top = 0;
        // With top at 0, barHeight is both the first row's bottom and the row height, 3dp.
        barHeight = top + ConvertUtils.dp2px(3);

        // The 50dp radii are far larger than the 3dp bars, so the ends are rounded as fully as
        // each rect allows.
        radiusX = ConvertUtils.dp2px(50);
        radiusY = ConvertUtils.dp2px(50);

        int gap2 = ConvertUtils.dp2px(2);
        int h1 = barHeight - top;

        // row1
        trackRect1 = new RectF(left, top, totalWidth, barHeight);
        barRect1 = new RectF(left, top, bars.get(0).currentWidth, barHeight);

        // row2
        row2Top = top + h1 + gap2;
        // Rows are 3dp tall with a 2dp gap: row 2 spans 5dp to 8dp and row 3 spans 10dp to 13dp,
        // so about 13dp of height is needed to show all three.
        row2Bottom = row2Top + h1;
        trackRect2 = new RectF(left, row2Top, totalWidth, row2Bottom);
        barRect2 = new RectF(left, row2Top, bars.get(1).currentWidth, row2Bottom);

        // row3
        row3Top = row2Top + h1 + gap2;
        row3Bottom = row3Top + h1;
        trackRect3 = new RectF(left, row3Top, totalWidth, row3Bottom);
        barRect3 = new RectF(left, row3Top, bars.get(2).currentWidth, row3Bottom);
    }

    private class Bar {

        /**
         * targetWidth is the animation end point in pixels; currentWidth is the fill's right edge
         * that onDraw uses.
         */
        double targetWidth;
        int currentWidth;

        Bar(double targetWidth, int currentWidth) {
            this.targetWidth = targetWidth;
            this.currentWidth = (int) targetWidth;
        }
    }
}
