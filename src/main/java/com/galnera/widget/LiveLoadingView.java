/*
 * Draws three evenly spaced rounded vertical bars whose heights pulse to show that something is
 * loading. The constructor reads a color and a pixel gap from XML attributes. onMeasure splits the
 * measured width into three equal bar widths around two gaps, and onDraw scales each bar
 * vertically about its center by its entry in mScaleFloats. start builds one endlessly repeating
 * animator per bar that rewrites that entry and requests a redraw, and stop cancels them and
 * restores the resting heights.
 */
package com.galnera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;

import java.util.ArrayList;

/**
 * 直播加载动画View
 */

public class LiveLoadingView extends View {
    /**
     * Must match the length of mScaleFloats, mDelays and the three keyframe arrays, because onDraw
     * and start index them from 0 to NUM - 1.
     */
    public static final int NUM = 3;
    public static final float SCALE1 = 1.0F;
    public static final float SCALE2 = 0.7F;
    public static final float SCALE3 = 0.4F;
    private static final int DEFAULT_LOADING_COLOR = 0xffff0000;
    /**
     * Returned by getDimensionPixelSize as raw pixels when the attribute is absent, so it is not
     * scaled by screen density.
     */
    private static final int DEFAULT_LOADING_SPACE = 10;

    private Paint mPaintBg;

    private RectF mRectF = new RectF();

    private float mWidth;
    private float mHeight;

    private float mRectWidth;

    /**
     * Current vertical scale of each bar, read by onDraw and written by the animator listeners;
     * its initial values are the resting pose that stop restores.
     */
    private float[] mScaleFloats = new float[]{SCALE1, SCALE2, SCALE3};
    private int mLoadingColor;
    private int mSpace;

    private ArrayList<ValueAnimator> mValueAnimators;

    /**
     * Start delays of 100, 200 and 300 ms per bar, which stagger the bars so they do not pulse in
     * unison.
     */
    private long[] mDelays;
    /**
     * The three arrays are read column-wise as keyframes: bar 0 animates 1.0, 0.4, 1.0, bar 1
     * animates 0.7, 1.0, 0.7, and bar 2 animates 0.4, 1.0, 0.4.
     */
    private float[] mFloats1;
    private float[] mFloats2;
    private float[] mFloats3;

    public LiveLoadingView(Context context) {
        this(context, null);
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.LiveLoadingView, defStyle, 0);
        mLoadingColor = ty.getColor(R.styleable.LiveLoadingView_loadingColor, DEFAULT_LOADING_COLOR);
        mSpace = ty.getDimensionPixelSize(R.styleable.LiveLoadingView_space, DEFAULT_LOADING_SPACE);

        ty.recycle();
        // Runs after mLoadingColor is read, so the paint picks up the configured color.
        initPaint();
        init();
    }

    private void init() {
        mDelays = new long[]{100L, 200L, 300L};

        mFloats1 = new float[]{
                SCALE1,
                SCALE2,
                SCALE3,
        };

        mFloats2 = new float[]{
                SCALE3,
                SCALE1,
                SCALE1,
        };

        mFloats3 = new float[]{
                SCALE1,
                SCALE2,
                SCALE3,
        };
    }

    private void initPaint() {
        mPaintBg = new Paint();
        mPaintBg.setAntiAlias(true);
        mPaintBg.setColor(mLoadingColor);
        mPaintBg.setStyle(Paint.Style.FILL);
        mPaintBg.setStrokeJoin(Paint.Join.ROUND);
        mPaintBg.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = this.getMeasuredWidth();
        mHeight = this.getMeasuredHeight();

        // For example, a width of 100 with a space of 10 gives (100 - 20) / 3 ≈ 26.67 per bar.
        mRectWidth = (mWidth - (mSpace * 2)) / 3;
        mPaintBg.setStrokeWidth(mRectWidth);
        setDefaultRect();
    }

    private void setDefaultRect() {
        // One rect is shared by all bars: half a pixel inset from a single bar slot at full
        // height; onDraw moves it into place per bar.
        mRectF.set(
                0.5F,
                0.5F,
                mRectWidth - 0.5F,
                mHeight - 0.5F
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int number = NUM;
        for (int i = 0; i < number; ++i) {
            // save and restore keep each bar's translate and scale from adding up across loop
            // passes.
            canvas.save();
            // Shifts by i * (bar width + space); with the example above the bars start at x 0,
            // 36.67 and 73.33.
            canvas.translate(mRectWidth * i + (mSpace * i), 0F);
            // The pivot at the bar's center shrinks it equally from top and bottom; a scale of 0.4
            // on a 50 px height draws a 20 px bar centered vertically.
            canvas.scale(
                    SCALE1,
                    mScaleFloats[i],
                    mRectWidth / 2,
                    mHeight / 2);
            // A corner radius of half the bar width makes both ends fully round.
            canvas.drawRoundRect(
                    mRectF,
                    mRectWidth / 2,
                    mRectWidth / 2,
                    mPaintBg
            );
            canvas.restore();
        }
    }

    public void setLoadingColor(int color) {
        mLoadingColor = color;
        if (null != mPaintBg) {
            mPaintBg.setColor(mLoadingColor);
        }
        invalidate();
    }

    public void start() {
        // Old animators are cancelled first, so a repeated start does not leave two animators
        // writing the same scale entry.
        if (!ObjectUtils.isEmpty(mValueAnimators)) {
            for (ValueAnimator va : mValueAnimators) {
                if (null != va) {
                    va.cancel();
                }
            }
        }

        mValueAnimators = new ArrayList<ValueAnimator>();
        for (int i = 0; i < NUM; ++i) {
            final int index = i;
            // Three values make a two-segment keyframe path, so each one-second cycle ends at the
            // value it started from.
            ValueAnimator animator = ValueAnimator.ofFloat(mFloats1[index], mFloats2[index], mFloats3[index]);
            animator.setDuration(1000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(mDelays[index]);
            // index is captured per bar, so each listener updates only its own scale entry before
            // scheduling a redraw.
            animator.addUpdateListener((ValueAnimator animation) -> {
                mScaleFloats[index] = (Float) animation.getAnimatedValue();
                postInvalidate();
            });
            mValueAnimators.add(animator);
        }
        for (ValueAnimator va : mValueAnimators) {
            va.start();
        }
    }

    public void stop() {
        if (!ObjectUtils.isEmpty(mValueAnimators)) {
            for (ValueAnimator va : mValueAnimators) {
                if (null != va) {
                    va.cancel();
                }
            }
        }
        // Resets to the resting pose, so a stopped view does not freeze at whatever mid-animation
        // heights it last had.
        mScaleFloats[0] = SCALE1;
        mScaleFloats[1] = SCALE2;
        mScaleFloats[2] = SCALE3;
        postInvalidate();
    }
}
