/*
 * Draws a banner page indicator as a row of equal bars separated by 1 dp gaps: bars before the
 * current position are filled, and the current bar fills over duration seconds as a ValueAnimator
 * runs from 0 to 1. setNum sets the bar count, updatePosition chooses the bar and restarts the
 * animation, and onPageChanged pauses or restarts it as paging moves and settles. Fill is drawn
 * only while animating is set, which the animator's start sets and pausing clears.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.DnView;

import java.util.ArrayList;
import java.util.List;

public class BannerIndicatorView extends DnView {

    private static final int DEFAULT_DURATION = 5;

    private static final int MIN_COUNT = 2;
    private static final String TAG = "BannerIndicatorView";
    /**
     * Static, so each construction or theme change rewrites the colours shared by every instance;
     * each paint keeps its own copy once set.
     */
    private static int sProgressColor = Color.WHITE;
    private static int sBgColor = Color.BLACK;

    /**
     * One rectangle per bar, rebuilt by setNum, used to draw the completed bars.
     */
    private final List<RectF> rects = new ArrayList<>();

    private int count;
    private int gapCount;
    private int gapWidth;
    private int position;
    private int duration = DEFAULT_DURATION;

    private float progress;
    private Paint bgPaint;
    private Paint progressPaint;
    private RectF barRect;
    private RectF progressRect;
    private ValueAnimator animator;
    private boolean animating = false;


    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        loadColors();

        gapWidth = Utils.dip2px(1.0F);
        bgPaint = new Paint();
        bgPaint.setColor(sBgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setColor(sProgressColor);
        progressPaint.setStyle(Paint.Style.FILL);

        barRect = new RectF();
        progressRect = new RectF();
    }

    private void loadColors() {
        sProgressColor = ThemeUtils.getColor(getContext(), R.color.dn_white60);
        sBgColor = ThemeUtils.getColor(getContext(), R.color.dn_white20);
    }

    private void updateProgress(ValueAnimator valueAnimator) {
        progress = ((float) valueAnimator.getAnimatedValue());
        invalidate();
    }

    private void pauseAnimator() {
        if (animator != null) {
            animator.pause();
        }
        animating = false;
    }

    private void startAnimator() {
        // Cancels any previous animator and begins a new one from 0, so resuming after a pause
        // restarts the current bar's fill.
        cancelAnimator();
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(duration * 1000L);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.addUpdateListener(animation -> updateProgress(animation));
        animator.start();
    }


    @Override
    public void darkModeChange(boolean nightMode) {
        super.darkModeChange(nightMode);
        loadColors();

        bgPaint.setColor(sBgColor);
        progressPaint.setColor(sProgressColor);
    }

    public void cancelAnimator() {
        pauseAnimator();

        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int top = 0;
        int bottom = getHeight();
        // onDraw divides by count, so setNum with 2 or more must run before the view draws. With
        // width 300, gap 3 and 3 bars, gapCount is 2 and segment is (300 - 6) / 3 = 98, so the
        // bars span 0-98, 101-199 and 202-300.
        int segment = (getWidth() - gapCount * gapWidth) / count;

        for (int i = 0; i < count; i++) {
            int left = segment * i + (gapWidth * i);
            int right = left + segment;
            barRect.set(left, top, right, bottom);

            canvas.drawRect(barRect, bgPaint);
        }

        if (animating) {
            // Segments before the current one are full, the current one follows the animation
            for (int i = 0; i < count; i++) {
                int left = segment * i + (gapWidth * i);
                int right = left + segment;


                if (i < position) {
                    RectF rect = rects.get(i);
                    rect.set(left, top, right, bottom);
                    canvas.drawRect(rect, progressPaint);
                }

                if (i == position) {
                    // With position 1 and progress 0.5, bar 0 is full and bar 1 is filled from 101
                    // to 150.
                    progressRect.set(left, top, left + segment * progress, bottom);
                    canvas.drawRect(progressRect, progressPaint);
                }

            }
        } else {
            progressRect.set(0, 0, 0, 0);
            canvas.drawRect(progressRect, progressPaint);
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        barRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * While the pager moves, the fill pauses and disappears; once idle on the same position it
     * restarts if stopped, and once idle on another position it only clears progress, leaving
     * this.position for updatePosition to change.
     */
    public void onPageChanged(boolean isIdle, int position) {
        if (!isIdle) {
            pauseAnimator();
        } else if (this.position == position) {
            if (!animating) {
                setPosition(position);
            }
        } else {
            this.progress = 0;
            invalidate();
        }

    }

    /**
     * The current dot fills while the banner plays and holds while it stops.
     */
    public void updatePlayState(boolean isPlaying, int position) {
        onPageChanged(isPlaying, position);
    }

    public void updatePosition(int position, boolean start) {
        this.position = position;
        // Out-of-range positions wrap to the first bar: with 3 bars, position 3 becomes 0. With
        // fewer than 2 bars the position is stored but no animation starts.
        if (position >= count) {
            this.position = 0;
        }
        if (count < MIN_COUNT) return;
        if (start) {
            startAnimator();
        }
    }

    public void setBgColor(int bgColor) {
        // A colour set here is replaced by the theme colour on the next darkModeChange.
        if (bgPaint != null) {
            bgPaint.setColor(bgColor);
        }
    }

    public void setNum(int num) {
        // Fewer than 2 items hide the indicator and keep the previous count.
        if (num < MIN_COUNT) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        this.count = num;
        gapCount = num - 1;
        rects.clear();

        for (int i = 0; i < num; i++) {
            rects.add(new RectF());
        }

        invalidate();
    }

    public void setProgressColor(int color) {
        if (progressPaint != null) {
            progressPaint.setColor(color);
        }
    }

    public void setBannerSelect(int position) {
        this.setPosition(position);
    }

    public void setDuration(int duration) {
        // Takes seconds and applies only to the next animator started.
        this.duration = duration;
    }

    public void setPosition(int position) {
        updatePosition(position, true);
    }


}
