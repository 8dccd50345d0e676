/*
 * Draws a footer graphic: a dark filled hump made of two cubic Bézier curves across the full
 * width, with a one-line white prompt centred over it. The view keeps its current size from
 * onSizeChanged. Each onDraw recomputes the curve points from that size, then draws the arc and
 * then the label, so the text lies on top.
 */
package com.galnera.module.extrav3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;

public class CloseUpRefreshFooterContent extends View {

    public CloseUpRefreshFooterContent(Context context) {
        this(context, null);
    }

    public CloseUpRefreshFooterContent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, paint included, run before this body even though they are declared below
     * it. The text width is measured once at the fixed 36-pixel size, so changing the size later
     * would need textWidth measured again.
     */
    public CloseUpRefreshFooterContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(36);
        fontMetrics = new Paint.FontMetrics();
        paint.getFontMetrics(fontMetrics);
        footerHeight = ConvertUtils.dp2px(FOOTER_HEIGHT_DP);
        text = getContext().getString(R.string.just_now_join_discuss);
        textWidth = paint.measureText(text);
    }

    private static final float RATIO_HALF = 0.5f;
    private static final int FOOTER_HEIGHT_DP = 115;
    private static final int ARC_OFFSET_DP = 45;
    private float startX;
    private float startY;
    private float ctrl1X;
    private float ctrl1Y;
    private float ctrl2X;
    private float ctrl2Y;
    private float ctrl3X;
    private float ctrl3Y;
    private float ctrl4X;
    private float ctrl4Y;
    private float midX;
    private float midY;
    private float endX;
    private float endY;
    private int width;
    private int height;
    private Path path = new Path();
    private Paint paint = new Paint();
    private Paint.FontMetrics fontMetrics;
    private int footerHeight;
    private String text;
    private float textWidth;

    /**
     * Splits width and height into sixths. For a 600 by 300 view: start (0,300), controls
     * (100,125) and (200,25), peak (300,25), then controls (400,25) and (500,125), end (600,300).
     * This gives a symmetric hump whose top sits a twelfth of the height below the top edge.
     */
    private void computePoints() {
        final float sixth = width / 6f;
        final float heightSixth = height / 6f;
        ctrl1X = 1 * sixth;
        ctrl1Y = 2.5f * heightSixth;
        ctrl2X = 2 * sixth;
        ctrl2Y = 0.5f * heightSixth;
        ctrl3X = 4 * sixth;
        ctrl3Y = 0.5f * heightSixth;
        ctrl4X = 5 * sixth;
        ctrl4Y = 2.5f * heightSixth;
        midX = width * RATIO_HALF;
        midY = 0.5f * heightSixth;
        startX = 0;
        startY = height;
        endX = width;
        endY = height;
    }

    private void drawArc(Canvas canvas) {
        computePoints();
        path.reset();
        path.moveTo(startX, startY);
        path.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, midX, midY);
        path.cubicTo(ctrl3X, ctrl3Y, ctrl4X, ctrl4Y, endX, endY);
        // Closing joins the end back to the start along the bottom edge so the hump fills as a
        // solid shape.
        path.close();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.black_80));
        canvas.drawPath(path, paint);
    }

    private void drawLabel(Canvas canvas) {
        paint.setColor(Color.WHITE);
        if (ObjectUtils.isNotEmpty(text)) {
            float pivot = height * RATIO_HALF;
            // Centres the glyph box vertically on half the height. With height 300, top -40 and
            // bottom 10, the baseline is 150 + 40 - 25 = 165, so the box spans 125 to 175 around
            // 150; horizontally the text is centred by its measured width.
            float baseline = pivot - fontMetrics.top - (fontMetrics.bottom - fontMetrics.top) * RATIO_HALF;
            canvas.drawText(text, (width - textWidth) * RATIO_HALF, baseline, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawArc(canvas);
        drawLabel(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
