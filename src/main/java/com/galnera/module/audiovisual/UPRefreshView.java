/*
 * Draws a pull indicator: a filled hump rising from the bottom edge, whose height follows the
 * offset given to setOffset, capped at 84 dp, with a hint line of text just below its peak.
 * setOffset stores the offset and schedules a redraw. onDraw recomputes the curve points from the
 * current size and offset, fills the path, then draws the text with the same Paint. The view
 * always measures as the full screen width by 90 dp.
 */
package com.galnera.module.audiovisual;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.utils.ThemeUtils;

public class UPRefreshView extends View {

    public static final int VIEW_HEIGHT_DP = 90;
    private static final int TRIGGER_HEIGHT_DP = 84;

    private Path  path  = new Path();
    private Paint paint = new Paint();

    private int width;
    private int height;

    private int maxHeight;
    private float offset;

    private float startX;
    private float startY;

    private float control1X;
    private float control1Y;

    private float control2X;
    private float control2Y;

    private float midX;
    private float midY;

    private float control3X;
    private float control3Y;

    private float control4X;
    private float control4Y;

    private float endX;
    private float endY;

    private String hintText;
    private float hintTextWidth;

    private int bgColor;
    private Paint.FontMetrics fontMetrics;

    public UPRefreshView(Context context) {
        this(context, null);
    }

    public UPRefreshView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UPRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The text size is set before the font metrics and the hint width are read, so both match
        // the text as drawn.
        paint.setTextSize(36);
        fontMetrics = new Paint.FontMetrics();
        paint.getFontMetrics(fontMetrics);

        // Cap on the hump height, in pixels.
        maxHeight = ConvertUtils.dp2px(TRIGGER_HEIGHT_DP);

        hintText = context.getString(R.string.join_discuss_just_now);
        hintTextWidth = paint.measureText(hintText);

        // bgColor holds a color resource id that ThemeUtils resolves on each draw, so setBgColor
        // expects a resource id as well.
        bgColor = R.color.white_24;
    }

    private void updateCurvePoints() {
        // The hump starts and ends at the bottom corners, with its control points at 2/8, 3/8, 5/8
        // and 6/8 of the width and its peak at the middle. For example, width 1080, height 270 and
        // a 252 px cap with offset 300 give waveHeight 252, peak y 18 and outer control y 186.
        float cusOffset = offset > maxHeight ? maxHeight : offset;
        float waveHeight = cusOffset;

        float sectionWidth = width / 8f;

        startX = 0;
        startY = height;

        control1X = 2 * sectionWidth;
        control1Y = height - waveHeight / 3f;

        control2X = 3 * sectionWidth;
        control2Y = height - waveHeight;

        midX = width / 2f;
        midY = height - waveHeight;

        control3X = 5 * sectionWidth;
        control3Y = height - waveHeight;

        control4X = 6 * sectionWidth;
        control4Y = height - waveHeight / 3f;

        endX = width;
        endY = height;
    }

    private void drawWave(Canvas canvas) {
        updateCurvePoints();
        path.reset();
        path.moveTo(startX, startY);
        path.cubicTo(control1X, control1Y, control2X, control2Y, midX, midY);
        path.cubicTo(control3X, control3Y, control4X, control4Y, endX, endY);
        // Closing the path draws a straight line back along the bottom edge, so the fill covers
        // the area under the curve.
        path.close();
        paint.setColor(ThemeUtils.getColor(getContext(), bgColor));
        canvas.drawPath(path, paint);
    }

    private void drawHintText(Canvas canvas) {
        paint.setColor(ThemeUtils.getColor(getContext(), R.color.white_70));
        if (ObjectUtils.isNotEmpty(hintText)) {
            // The text baseline sits 14 dp below the peak plus the full font height (bottom minus
            // top), so the text moves with the peak and stays below it.
            float y = midY + ConvertUtils.dp2px(14);
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            canvas.drawText(hintText, (width - hintTextWidth)/2f, (y + textHeight), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the offset so the view starts flat when it is attached again.
        offset = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas);
        drawHintText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always takes the screen width and a 90 dp height.
        setMeasuredDimension(ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(VIEW_HEIGHT_DP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        this.hintTextWidth = paint.measureText(hintText);
    }

    public void setOffset(float offset) {
        this.offset = offset;
        // Schedules a redraw on the next animation frame instead of drawing immediately.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
