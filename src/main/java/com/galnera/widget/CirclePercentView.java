/*
 * Square ring view that draws a full background circle and, over it, a clockwise arc starting at
 * twelve o'clock whose sweep follows percentage on a 0 to 100 scale. initPaint sets up the stroke
 * width and both colors, and setters can change them. setPercentage stores the value and requests
 * a redraw.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeUtils;

public class CirclePercentView extends View {

    public static final int DEFAULT_STROKE_WIDTH = ConvertUtils.dp2px(2f);
    private Paint paint;
    /**
     * 画笔的宽度
     */
    private int strokeWidth;
    /**
     * 百分比
     */
    private float percentage;
    private RectF arcBounds;
    private int bgColor;
    private int progressColor;

    public CirclePercentView(Context context) {
        super(context);
        initPaint();
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        bgColor = ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_e2e2e2);
        progressColor = ThemeUtils.getColor(getContext(), R.color.color_ee2222);
        strokeWidth = DEFAULT_STROKE_WIDTH;
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true); // 设置画笔为抗锯齿
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the width alone, which onMeasure makes equal to the height.
        // Insetting by half the stroke keeps the ring inside the view: width 100 and stroke 4 give
        // a circle of radius 48 around (50, 50).
        int radius = getWidth() / 2;
        paint.setShader(null);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(bgColor);
        canvas.drawCircle(radius, radius, radius - strokeWidth * 1f / 2, paint);
        if (null == arcBounds) {
            // The arc rectangle is built on the first draw and then reused.
            arcBounds = new RectF(strokeWidth * 1f / 2, strokeWidth * 1f / 2, radius * 2 - strokeWidth * 1f / 2, radius * 2 - strokeWidth * 1f / 2);
        }
        paint.setColor(progressColor);
        // Each percent is 3.6 degrees, so 25 sweeps 90 degrees and 100 closes the ring.
        canvas.drawArc(arcBounds, -90, 3.6f * this.percentage, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Keep
    public void setPercentage(float percentage) {
        // A NaN value is dropped, and the last valid percentage stays drawn.
        if (Float.isNaN(percentage)) {
            return;
        }
        this.percentage = percentage;
        LogUtil.d("setPercentage", "percentage " + percentage);
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setRadius(int radiu) {
        this.strokeWidth = radiu;
    }

}
