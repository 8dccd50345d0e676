/*
 * Draws a filled background shape for a slide menu: a quadrilateral from the left edge whose top
 * edge ends at topX and bottom edge at bottomX, so the right side is a slanted line.
 * startAnimation moves topX from 280dp to the view width, with bottomX leading by difference
 * pixels but capped at that width. Each animation frame redraws the shape. Until an animation runs
 * both ends are 0, so nothing visible is drawn.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.ThemeUtils;

/**
 * 侧滑菜单的背景View
 */
public class HomeSlideMenuBgView extends View {

    private static final String TAG = "HomeSlideMenuBgView";

    private Paint paint;
    private Path path;
    private int bgColor;
    private float topX;
    private float bottomX;
    /**
     * Horizontal offset of the bottom corner past the top corner; 30dp unless setDifference
     * changes it.
     */
    private float difference;
    private long duration = 500;
    private ValueAnimator animator;

    public HomeSlideMenuBgView(Context context) {
        this(context, null);

    }

    public HomeSlideMenuBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSlideMenuBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        bgColor = ThemeUtils.getColor(context, R.color.dn_bg3);
        paint = new Paint();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        difference = ConvertUtils.dp2px(30);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Read only when startAnimation builds the next animator, so a running animation keeps its
     * duration.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Example on a 900px-wide view at density 3: the start is 840px and difference is 90px, so
     * topX 840 puts bottomX at 930, capped to 900. At topX 900 both corners meet at the right edge
     * and the slant is gone.
     */
    private void updateCurve(float endValue, ValueAnimator animation) {
        this.topX = (float) animation.getAnimatedValue();
        this.bottomX = topX + difference;
        if (bottomX > endValue) {
            bottomX = endValue;
        }
        invalidate();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    public void startAnimation() {
        cancelAnimation();
        final float startValue = ConvertUtils.dp2px(280f);
        // A width of 0, before the first layout, makes the end 310dp instead.
        final float endValue = getWidth() == 0 ? ConvertUtils.dp2px(310) : getWidth();
        animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(duration);

        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.addUpdateListener(animation -> updateCurve(endValue, animation));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        path.lineTo(bottomX, getHeight());
        path.lineTo(topX, 0);

        canvas.drawPath(path, paint);
    }

    public void setDifference(float difference) {
        this.difference = difference;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        this.paint.setColor(bgColor);
        this.invalidate();
    }
}
