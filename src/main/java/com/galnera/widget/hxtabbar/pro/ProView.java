/*
 * Draws a fixed-size icon from two paths: a closed five-sided outline and an open chevron drawn
 * over it near the centre, whose bend angle is animated. collapse() and expand() update
 * isCollapsed, set fromAngle and toAngle, and call animateAngle. animateAngle runs a 250 ms
 * animator that writes angle and invalidates, and drawUpperChevron turns angle into the chevron's
 * depth. A state change requested while an animation runs is undone and dropped. Both paints share
 * one colour, set through setColorInt, setColorRes or setSelected.
 */
package com.galnera.widget.hxtabbar.pro;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.Global;
public class ProView extends View {

    private static final int ICON_SIZE_DP = 24;
    private static final float UPPER_HALF_WIDTH_DP = 2.8f;
    /**
     * Lower outline vertices in dp: the top edge sits LOWER_TOP_DP down and LOWER_INSET_DP in from
     * each side, the widest corners LOWER_SIDE_INSET_DP in, and the bottom point LOWER_APEX_DP
     * above the bottom.
     */
    private static final float LOWER_TOP_DP = 3.8f;
    private static final float LOWER_INSET_DP = 6.2f;
    private static final float LOWER_SIDE_INSET_DP = 2.0f;
    private static final float LOWER_APEX_DP = 2.8f;
    private static final float UPPER_STROKE_DP = 1.8f;
    private static final float LOWER_STROKE_DP = 2.5f;

    private static final int COLOR_NIGHT_OFF = 0xffc0c0c0;
    private static final int COLOR_NIGHT_ON = 0xff303030;
    private static final int COLOR_DAY_OFF = 0xff606167;
    private static final int COLOR_DAY_ON = 0xffc0c2c9;

    /**
     * 灰色
     */
    @ColorInt
    private int color = COLOR_NIGHT_OFF;

    private Path upperPath = new Path();
    private Path lowerPath = new Path();
    private Paint upperPaint = new Paint();
    private Paint lowerPaint;

    /**
     * Chevron bend in degrees: 180 draws a flat line and 95 the deepest V; isCollapsed starts true
     * to match 180.
     */
    private int angle = 180;
    private boolean isCollapsed = true;
    /**
     * True while animateAngle's animator runs; cleared in onAnimationEnd.
     */
    private boolean animating;
    private int fromAngle;
    private int toAngle;

    public ProView(Context context) {
        this(context, null);
    }

    public ProView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        upperPaint.setDither(true);
        upperPaint.setStrokeWidth(ConvertUtils.dp2px(UPPER_STROKE_DP));
        upperPaint.setAntiAlias(true);
        upperPaint.setStyle(Paint.Style.STROKE);
        upperPaint.setColor(color);
        upperPaint.setStrokeCap(Paint.Cap.ROUND);
        upperPaint.setStrokeJoin(Paint.Join.ROUND);

        lowerPaint = new Paint();
        lowerPaint.setColor(color);
        lowerPaint.setStrokeWidth(ConvertUtils.dp2px(LOWER_STROKE_DP));
        lowerPaint.setDither(true);
        lowerPaint.setAntiAlias(true);
        lowerPaint.setStyle(Paint.Style.STROKE);
        lowerPaint.setStrokeCap(Paint.Cap.ROUND);
        lowerPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    private void drawLowerShape(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Every coordinate is a dp constant times the integer pixel size of 1 dp.
        int unit = ConvertUtils.dp2px(1f);
        lowerPath.reset();
        lowerPath.moveTo(LOWER_INSET_DP * unit, LOWER_TOP_DP * unit);
        lowerPath.lineTo(width - LOWER_INSET_DP * unit, LOWER_TOP_DP * unit);
        // 1.3 dp above the vertical centre places the two widest corners.
        lowerPath.lineTo(width - LOWER_SIDE_INSET_DP * unit, height / 2f - 1.3f * unit);
        lowerPath.lineTo(width / 2f, height - LOWER_APEX_DP * unit);
        lowerPath.lineTo(LOWER_SIDE_INSET_DP * unit, height / 2f - 1.3f * unit);
        lowerPath.close();
        canvas.drawPath(lowerPath, lowerPaint);
    }

    private void drawUpperChevron(Canvas canvas) {
        int halfWidth = ConvertUtils.dp2px(UPPER_HALF_WIDTH_DP);
        // Integer division halves the angle, so 95 gives 47 and a 43° slope, while 180 gives 0°
        // and a flat line.
        double radians = Math.toRadians(90 - angle / 2);
        // halfWidth / cos · sin equals halfWidth · tan of the slope, the drop to the chevron tip:
        // about 0.93 · halfWidth at 95, and 0 at 180.
        double dy = halfWidth / Math.cos(radians) * Math.sin(radians);
        float centerX = getMeasuredWidth() / 2f;
        float centerY = getMeasuredHeight() / 2f;
        // A raw pixel shift, not dp, lifting the chevron 2.5 px above centre.
        float offset = 2.5f;
        upperPath.reset();
        upperPath.moveTo(centerX - halfWidth, centerY - offset);
        upperPath.lineTo(centerX, (float) (centerY + dy - offset));
        upperPath.lineTo(centerX + halfWidth, centerY - offset);
        canvas.drawPath(upperPath, upperPaint);
    }

    private void animateAngle() {
        // A request during a running animation reverts the isCollapsed change its caller just made
        // and starts nothing, so the flag keeps matching the running animation's target.
        if (animating) {
            isCollapsed = !isCollapsed;
            return;
        }

        animating = true;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromAngle, toAngle);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
            }
        });
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    public void collapse() {
        if (!isCollapsed) {
            return;
        }
        // Acts only from the true state, turning the chevron from flat (180) to bent (95).
        isCollapsed = false;
        fromAngle = 180;
        toAngle = 95;
        animateAngle();
    }

    public void expand() {
        if (isCollapsed) {
            return;
        }
        // Acts only from the false state, turning the chevron from bent (95) back to flat (180).
        isCollapsed = true;
        fromAngle = 95;
        toAngle = 180;
        animateAngle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLowerShape(canvas);
        drawUpperChevron(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the measure specs asked for with a square of ICON_SIZE_DP.
        setMeasuredDimension(ConvertUtils.dp2px(ICON_SIZE_DP), ConvertUtils.dp2px(ICON_SIZE_DP));
    }

    /**
     * Takes effect at once, but a later setSelected overwrites it.
     */
    public void setColorInt(@ColorInt int colorInt) {
        color = colorInt;
        upperPaint.setColor(color);
        lowerPaint.setColor(color);
        invalidate();
    }

    public void setColorRes(@ColorRes int colorRes) {
        color = ContextCompat.getColor(getContext(), colorRes);
        upperPaint.setColor(color);
        lowerPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Day mode picks from the COLOR_NIGHT pair and other modes from the COLOR_DAY pair;
        // selection chooses the ON value.
        if (Global.DAY_MODE) {
            color = selected ? COLOR_NIGHT_ON : COLOR_NIGHT_OFF;
        } else {
            color = selected ? COLOR_DAY_ON : COLOR_DAY_OFF;
        }
        upperPaint.setColor(color);
        lowerPaint.setColor(color);
        invalidate();
    }
}
