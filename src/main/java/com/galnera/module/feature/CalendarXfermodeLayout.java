/*
 * Draws its children over a themed white fill in an offscreen layer. While an expand or collapse
 * animation runs, it clears everything below a moving horizontal edge, so the content shows as
 * revealed or hidden from the top down. startAnimation turns clipping on and animates animOffset
 * between the scroll distance and the screen height; every frame invalidates, and dispatchDraw
 * erases from animOffset to the bottom. When the animator ends, setCalendarAnimEnd parks the
 * offset and turns clipping off, so later frames draw the whole content. width and height follow
 * measure and size changes and bound both the layer and the erase.
 */
package com.galnera.module.feature;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.DnFrameLayout;

public class CalendarXfermodeLayout extends DnFrameLayout {

    public static final String TAG = "CalendarXfermodeLayout";

    /**
     * Stays true from startAnimation until the animator ends; while it is false, dispatchDraw
     * erases nothing.
     */
    private boolean clipping;
    private int width;
    private int height;

    /**
     * Y position in pixels of the edge below which drawing is cleared.
     */
    private float animOffset;
    private Paint paint;
    private Xfermode xfermode;
    private float screenHeight;
    private float slideDistance;

    public CalendarXfermodeLayout(Context context) {
        this(context, null);
    }

    public CalendarXfermodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarXfermodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void redraw(boolean isCurTime) {
        invalidate();
    }

    private void updateAnimOffset(ValueAnimator animation) {
        animOffset = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The offscreen layer keeps the SRC erase below to this view's own pixels, leaving what
        // lies beneath it untouched; restoreToCount draws the layer back.
        int count = canvas.saveLayer(0, 0, width, height, null);
        paint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_white));
        // The fill goes down first, so children draw on top of it and the erase removes both.
        canvas.drawRect(0, 0, width, height, paint);
        super.dispatchDraw(canvas);
        if (clipping) {
            // 从 animOffset 到底部的区域清为透明
            paint.setXfermode(xfermode);
            // With SRC mode a transparent color replaces the pixels under it; for example,
            // animOffset 300 on an 800-pixel-tall view clears rows 300 to 800.
            paint.setColor(0x00000000);
            canvas.drawRect(0, animOffset, width, height, paint);
            // Reset because the paint is shared, so the next frame's background fill draws
            // normally.
            paint.setXfermode(null);
        }
        canvas.restoreToCount(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored here as well as in onSizeChanged, so a draw right after measuring has the current
        // size.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public void setCalendarAnimEnd(boolean isExpand) {
        // Expanding parks the edge at the bottom and collapsing parks it at the top. invalidate
        // only schedules a draw, and that draw runs after clipping is cleared below, so it shows
        // the full content.
        animOffset = isExpand ? height : 0;
        invalidate();
        clipping = false;
    }

    protected void init(Context context) {
        // The screen height is the far end of both animations, and slideDistance is 50dp in
        // pixels.
        screenHeight = ScreenUtils.getScreenHeight();
        slideDistance =  Utils.dip2px(50.0f);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    public void startAnimation(boolean isExpand, int scrollDistance) {
        // Clipping starts at once, so the next draw already erases from the current animOffset
        // until the first animation update arrives.
        if (!clipping) {
            clipping = true;
        }
        final ValueAnimator animator;
        if (isExpand) {
            // 顶部 start 位置到底部
            animator = ValueAnimator.ofFloat(scrollDistance, screenHeight);
            animator.setDuration(360L);
        } else {
            // 底部向上偏移 50，回弹到顶部
            animator = ValueAnimator.ofFloat(screenHeight, scrollDistance - slideDistance);
            animator.setDuration(320L);
        }
        // Uses the static interpolator held on FeatureContentActivity.
        animator.setInterpolator(FeatureContentActivity.interpolator);
        animator.addUpdateListener(this::updateAnimOffset);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hands off to setCalendarAnimEnd, which stops clipping; without this call the
                // view would stay cut at the last offset.
                setCalendarAnimEnd(isExpand);
            }
        });
        animator.start();
    }
}
