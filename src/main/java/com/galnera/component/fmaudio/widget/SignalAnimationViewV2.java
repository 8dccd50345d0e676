/*
 * Draws three rounded vertical bars that rise from the bottom and bob out of phase. Attributes set
 * the colour, bar width, gap and cycle length. onSizeChanged derives the bar lengths from the
 * height, and beginAnimation later builds three endless ValueAnimators whose keyframes come from
 * those lengths. Each animator writes one length field and invalidates, and onDraw reads all three
 * fields. stopAnimation pauses the animators and restores the rest lengths, while window
 * visibility and detach events restart or cancel them.
 */
package com.galnera.component.fmaudio.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.galnera.R;

public class SignalAnimationViewV2 extends View {

    private final String TAG = "SignalAnimationView";
    private final int defaultColor = 0xffee2020;
    private final int minValue = 1;
    /**
     * Field initializers run after View's constructor, so getResources() inside dpToPx is
     * available here.
     */
    private final float defaultLineWidth = dpToPx(3);
    private final float peakRatio = 0.7F;
    private final int defaultDuration = 1000;
    private int padding = dpToPx(2);
    @ColorRes
    private int color;
    private float gap;
    private long duration;
    private float lineWidth;
    private Paint paint;
    /**
     * Horizontal distance between bar centres, bar width plus gap, set once in initPaint.
     */
    private float spacing;
    private int viewHeight;
    /**
     * View height minus one padding; every bar length is a fraction of it.
     */
    private int contentHeight;
    private float maxLength;
    /**
     * leftMinLength is the centre bar's rest length and rightMinLength the right bar's; the left
     * bar rests at 0.
     */
    private float leftMinLength;
    private float rightMinLength;
    private float leftLength;
    private float centerLength;
    private float rightLength;
    private float baseOffset;
    private boolean isAnimating;
    private ValueAnimator leftAnimator;
    private ValueAnimator centerAnimator;
    private ValueAnimator rightAnimator;
    /** The start posted by beginAnimation, until it runs. */
    private Runnable pendingStart;

    public SignalAnimationViewV2(Context context) {
        this(context, null);
    }

    public SignalAnimationViewV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceAsColor")
    public SignalAnimationViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SignalAnimationView, defStyleAttr, 0);
        // Styleable indices: 0 is the colour, 1 the duration, 2 the bar width and 3 the gap, which
        // defaults to 1 px.
        color = ta.getColor(0, defaultColor);
        gap = ta.getDimension(3, 1);
        duration = ta.getInt(1, defaultDuration);
        lineWidth = ta.getDimension(2, defaultLineWidth);
        ta.recycle();
        initPaint();
    }

    @SuppressLint("ResourceAsColor")
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        spacing = lineWidth + gap;
    }

    private void resetLengths() {
        baseOffset = 0;
        // With a 40 px view and 4 px padding, contentHeight is 36: the centre bar rests at 7.2,
        // the right bar at 10.8, and the peak is 12.6.
        leftMinLength = contentHeight * (0.4F) / 2;
        rightMinLength = contentHeight * (0.6F) / 2;
        leftLength = 0;
        centerLength = leftMinLength;
        rightLength = rightMinLength;
    }

    private void startLeftAnimation() {
        // maxLength is read now, so a later size change only applies on the next start. No
        // interpolator is set, so ValueAnimator's default ease-in-out applies; the four values
        // split each cycle into thirds: rise, hold at the peak, fall.
        leftAnimator = ValueAnimator.ofFloat(0, maxLength, maxLength, 0);
        leftAnimator.setDuration(duration);
        leftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        leftAnimator.setRepeatMode(ValueAnimator.RESTART);
        leftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                leftLength = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        leftAnimator.start();
    }

    private void startCenterAnimation() {
        // Starts and ends at the rest length, so the bar does not jump at the start or on each
        // restart: it dips to 0, rises to the peak, then settles back.
        centerAnimator = ValueAnimator.ofFloat(leftMinLength, 0, maxLength, leftMinLength);
        centerAnimator.setDuration(duration);
        centerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        centerAnimator.setRepeatMode(ValueAnimator.RESTART);
        centerAnimator.setInterpolator(new LinearInterpolator());
        centerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                centerLength = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        centerAnimator.start();
    }

    private void startRightAnimation() {
        // The right bar runs the other way: up to the peak, down to 0, then back to rest.
        rightAnimator = ValueAnimator.ofFloat(rightMinLength, maxLength, 0, rightMinLength);
        rightAnimator.setDuration(duration);
        rightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rightAnimator.setRepeatMode(ValueAnimator.RESTART);
        rightAnimator.setInterpolator(new LinearInterpolator());
        rightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rightLength = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        rightAnimator.start();
    }

    public void beginAnimation() {
        if (isAnimating) {
            return;
        }
        // Posting the work lets onSizeChanged set maxLength first, because keyframes built before
        // layout would all be 0. isAnimating is set only inside the runnable, and a stopAnimation
        // before it runs takes it off the queue; only the latest start waits there.
        removeCallbacks(pendingStart);
        post(pendingStart = new Runnable() {
            @Override
            public void run() {
                // Pauses any animators from an earlier start before new ones replace them.
                stopAnimation();
                startLeftAnimation();
                startRightAnimation();
                startCenterAnimation();
                isAnimating = true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bars sit at x = padding, padding + spacing and padding + 2 × spacing, each drawn
        // upward from viewHeight - padding by its current length; the round cap extends half the
        // line width past both ends.
        drawLeftLine(canvas);
        drawCenterLine(canvas);
        drawRightLine(canvas);
    }

    private void drawCenterLine(Canvas canvas) {
        float lineStartX = padding + spacing;
        float startY = viewHeight - padding;
        float lineStopX = padding + spacing;
        float stopY = viewHeight - padding - centerLength;
        canvas.drawLine(lineStartX, startY, lineStopX, stopY, paint);
    }

    private void drawLeftLine(Canvas canvas) {
        float lineStartX = padding;
        float startY = viewHeight - padding;
        float lineStopX = padding;
        float stopY = viewHeight - padding - leftLength;

        canvas.drawLine(lineStartX, startY, lineStopX, stopY, paint);
    }

    private void drawRightLine(Canvas canvas) {
        float lineStartX = padding + spacing * 2;
        float startY = viewHeight - padding;
        float lineStopX = padding + spacing * 2;
        float stopY = viewHeight - padding - rightLength;
        canvas.drawLine(lineStartX, startY, lineStopX, stopY, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = getHeight();
        contentHeight = viewHeight - padding;
        maxLength = contentHeight * (peakRatio) / 2;
        resetLengths();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Coming back into view while marked as animating rebuilds the animators; stopAnimation
        // clears isAnimating first so beginAnimation is not skipped.
        if (visibility == View.VISIBLE && isAnimating) {
            stopAnimation();
            beginAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // isAnimating is kept, so a later attach restarts the bars through onWindowVisibilityChanged.
        if (leftAnimator != null) {
            // Unlike the pause in stopAnimation, cancel ends the animators, so no further updates
            // invalidate a detached view.
            leftAnimator.cancel();
        }
        if (centerAnimator != null) {
            centerAnimator.cancel();
        }
        if (rightAnimator != null) {
            rightAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Paused animators are not reused, because beginAnimation builds new ones. Apart from dropping
     * a start still posted by beginAnimation, this call is a no-op unless isAnimating is true.
     */
    public void stopAnimation() {
        removeCallbacks(pendingStart);
        if (!isAnimating) {
            return;
        }
        if (leftAnimator != null) {
            leftAnimator.pause();
        }
        if (centerAnimator != null) {
            centerAnimator.pause();
        }
        if (rightAnimator != null) {
            rightAnimator.pause();
        }
        // The bars redraw at their rest lengths instead of freezing where the pause caught them.
        resetLengths();
        invalidate();
        isAnimating = false;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void setColor(int color) {
        this.color = color;
        if (paint != null) {
            paint.setColor(color);
        }
        // While animating, the next animator update overwrites the lengths reset here.
        resetLengths();
        invalidate();
    }

    public void setDuration(int duration) {
        // Read only when the animators are built, so it takes effect from the next beginAnimation.
        this.duration = duration;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        if (paint != null) {
            paint.setStrokeWidth(lineWidth);
        }
        resetLengths();
        invalidate();
    }

    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
