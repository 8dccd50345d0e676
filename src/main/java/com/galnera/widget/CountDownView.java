/*
 * Draws a filled circle with the remaining second count centred in it, and counts down once per
 * second after startCountDown is called. The constructor reads the colours, text size and starting
 * count from XML attributes and builds two paints from them. onMeasure derives the circle centre,
 * radius and text bounds that onDraw uses. Each one-second tick lowers the count and plays a
 * text-size pulse, then restarts the timer until the count reaches zero. At zero it notifies the
 * end listener.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.listener.SimpleAnimatorListener;

public class CountDownView extends View {
    private int bgColor;
    private int textColor;
    private int textSize;

    private static final int DEFAULT_BG_COLOR = Color.BLACK;
    private static final int DEFAULT_TEXT_COLOR = Color.WHITE;
    private static final int DEFAULT_TEXT_SIZE = 24;
    private static final int DEFAULT_SECOND_COUNT = 3;
    private Paint bgPaint;
    private Paint textPaint;
    private RectF bounds = new RectF();
    private int second;
    private float centerX;
    private float radius;
    private float centerY;
    private OnCountDownEndListener endListener;
    private ValueAnimator countDownAnimator;


    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw index (0 background colour, 1 second count, 2 text colour, 3
        // text size), so these indexes must follow the attribute order of the CountDownView
        // styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView, defStyleAttr, 0);
        bgColor = typedArray.getColor(0, DEFAULT_BG_COLOR);
        textColor = typedArray.getColor(2, DEFAULT_TEXT_COLOR);
        // The default is returned as-is by getDimensionPixelSize, so a missing attribute gives 24
        // raw pixels, not 24 dp.
        textSize = typedArray.getDimensionPixelSize(3, DEFAULT_TEXT_SIZE);
        second = typedArray.getInt(1, DEFAULT_SECOND_COUNT);
        typedArray.recycle();
        // Paints are built only after the fields are read, because they copy the colours and size
        // at this moment.
        initPaints();
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // Centre alignment makes the x passed to drawText the horizontal middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
    }

    private void startScaleAnimation() {
        // Animates a scale factor 0 → 1.2 → 1 over one second, so the digit grows from nothing,
        // overshoots by 20% and settles; with textSize 24 the peak is 28.8 px.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1.2f, 1);
        alphaAnimator.setDuration(1000);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (textPaint != null) {
                textPaint.setTextSize(textSize * value);
            }
            // Redrawing each frame also shows the count already lowered by the tick that started
            // this pulse.
            invalidate();
        });
        alphaAnimator.start();
    }

    /**
     * Restarting drops any running timer first; listeners are removed before cancel because cancel
     * still calls onAnimationEnd, which would lower the count an extra time.
     */
    public void startCountDown() {
        if (countDownAnimator != null) {
            countDownAnimator.removeAllListeners();
            countDownAnimator.cancel();
        }
        // The 1 → 0 values are never read; the animator is used only as a 1000 ms timer.
        countDownAnimator = ValueAnimator.ofInt(1, 0);
        countDownAnimator.setDuration(1000);
        countDownAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Starting from 3, the ticks show 2, 1 and 0, and the end listener fires about
                // three seconds after the start. A start value of 0 or less becomes -1 after one
                // tick and ends at once.
                second--;
                startScaleAnimation();
                if (second > 0) {
                    startCountDown();
                } else {
                    // The timer that just ended is dropped, so the next startCountDown has nothing
                    // to cancel.
                    if (countDownAnimator != null) {
                        countDownAnimator.cancel();
                        countDownAnimator = null;
                    }
                    if (endListener != null) {
                        endListener.onCountDownEnd();
                    }
                }
            }
        });
        countDownAnimator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Puts the text's vertical middle on the view's centre: with top -22 and bottom 6, the
        // baseline is 14 - 6 = 8 px below bounds.centerY().
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + bounds.centerY();
        String text = getSecondText();
        canvas.drawText(text, bounds.centerX(), baseline, textPaint);
    }

    private String getSecondText() {
        return "" + second;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;
        // The radius is half the width, so the circle touches the left and right edges; it fits
        // vertically only if the height is at least the width.
        radius = getMeasuredWidth() / 2f;
        bounds.set(
                0,
                0,
                getMeasuredWidth(),
                getMeasuredHeight()
        );
    }

    private void reset() {
    }


    public void setOnCountDownEndListener(OnCountDownEndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * Does not redraw, so the new value shows at the next draw; during a countdown the next tick
     * lowers this value.
     */
    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * Called once, when the count reaches zero.
     */
    public interface OnCountDownEndListener {
        void onCountDownEnd();
    }
}
