/*
 * Shows a snapshot of another view clipped to a circle centered in this view. startAnimation
 * shrinks that circle while sliding the view right and up, then reports the end of the slide.
 * Callers set the snapshot with setSourceView and the offsets with setLocation before calling
 * startAnimation; onSizeChanged records the size and derives the largest and smallest circle
 * sizes. Each frame of the radius animator rebuilds the clipped bitmap through updateRadius and
 * rebuildBitmap, and onDraw only blits the latest one.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.utils.Utils;
public class XformodeView extends View {
    private Bitmap sourceBitmap;
    private Bitmap resultBitmap;
    private Paint paint;
    /**
     * SRC_IN keeps source pixels only where the destination already has alpha, which turns the
     * drawn circle into a mask.
     */
    private Xfermode xfermode;
    private float radius;
    private float translateX;
    private float translateY;
    private float maxRadius;
    private int viewWidth;
    private int viewHeight;
    private int sourceHeight;
    private int minDiameter;
    private int sizeDp = 18;
    private int duration = 300;
    private EndListener endListener;

    public interface EndListener {
        void end();
    }

    public XformodeView(Context context) {
        this(context, null);
    }

    public XformodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XformodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    private void rebuildBitmap(int width, int height) {
        if (width > 0 && height > 0) {
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (resultBitmap == null || sourceBitmap == null) return;
            Canvas canvas = new Canvas(resultBitmap);
            // radius counts up, so the circle shrinks: with maxRadius 1000 and minDiameter 54,
            // drawRadius starts at 500 and ends at (1000 - 946) / 2 = 27, exactly the clamp value.
            float drawRadius = (maxRadius - radius) / 2;
            if (drawRadius < minDiameter / 2.0f) {
                drawRadius = minDiameter / 2.0f;
            }
            // The circle uses the paint's default opaque color; only its alpha matters, because
            // the source is then drawn over it with SRC_IN.
            canvas.drawCircle(width / 2.0f, height / 2.0f, drawRadius, paint);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(sourceBitmap, 0, 0, paint);
            // Clearing the mode leaves the shared paint plain for the next frame's circle.
            paint.setXfermode(null);
        }
    }

    private void updateRadius(ValueAnimator animation) {
        // ValueAnimator.ofInt yields Integer values, so the cast unboxes an int that is then
        // widened to float.
        radius = (int) animation.getAnimatedValue();
        rebuildBitmap(viewWidth, viewHeight);
        invalidate();
    }

    public void startAnimation() {
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, translateX);
        // translateY is negated so the view moves up by that many pixels.
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, -translateY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationXAnimator).with(translationYAnimator);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (endListener != null) {
                    endListener.end();
                }
            }
        });
        animatorSet.start();

        // Ending at maxRadius - minDiameter makes the last frame's drawRadius equal minDiameter /
        // 2. Both animations share the duration and a linear interpolator, so they finish
        // together, but only the slide's end notifies the listener.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) maxRadius - minDiameter);
        animator.addUpdateListener(animation -> updateRadius(animation));
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (resultBitmap != null) {
            canvas.drawBitmap(resultBitmap, 0, 0, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        rebuildBitmap(w, h);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Half of this diagonal is the first frame's circle radius; e.g. a 1080px screen at 3x
        // density minus 96px gives 984, and with a 330px source height the hypot is about 1038.
        // sourceHeight is read here, so setSourceView must run before the size change for it to
        // count.
        maxRadius = (float) Math.hypot(screenWidth - Utils.dip2px(32), sourceHeight);
        minDiameter = Utils.dip2px(sizeDp);
    }

    public void setLocation(int[] location) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // On a 1080px screen at 3x density this is 540 - 252 + 57 = 345px to the right.
        translateX = (screenWidth / 2.0f)
                - Utils.dip2px(84)
                + Utils.dip2px(sizeDp + 1);
        // Only location[1] is read; adding 11dp, which is 33px at 3x density, gives the upward
        // travel.
        translateY = location[1] + Utils.dip2px(sizeDp - 7);
    }

    public void setXformodeEndListener(EndListener listener) {
        endListener = listener;
    }

    public void setSourceView(View view) {
        if (getContext() == null || view == null) return;
        sourceBitmap = ShareScreenshotUtils.getBitmapByView(view);
        sourceHeight = view.getHeight();
        // A source view that has not been laid out reports height 0, so the height falls back to
        // 110dp.
        if (sourceHeight <= 0) {
            sourceHeight = Utils.dip2px(110);
        }
    }

}
