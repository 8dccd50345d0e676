/*
 * Extends FontGradientTabLayout by drawing a thin full-width track line and a rounded indicator
 * bar in the bottom 4 dp strip, after the tabs are drawn. Callers move the bar sideways with
 * setOffset, which stores the x position and invalidates. The bar's size is fixed at 35 by 4 dp.
 */
package com.galnera.module.extrav3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.FontGradientTabLayout;

public class IndicatorTabLayout extends FontGradientTabLayout {

    private Paint paint = new Paint();
    private float radius; // 圆角
    private float indicatorHeight;
    private float bottomMargin;
    private float offset;
    private RectF indicatorRect;

    public IndicatorTabLayout(Context context) {
        this(context, null);
    }

    public IndicatorTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setDither(true);
        paint.setAntiAlias(true);

        radius = ConvertUtils.dp2px(2);
        indicatorHeight = ConvertUtils.dp2px(1);
        bottomMargin = ConvertUtils.dp2px(4);
        indicatorRect = new RectF(0, 0, ConvertUtils.dp2px(35), ConvertUtils.dp2px(4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        paint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_1));
        // The strip is the bottom 4 dp of the view, and the 1 dp track is centred in it. At
        // density 3, a 150 px tall view puts the track from y 142.5 to 145.5.
        float canvasStartY = getMeasuredHeight() - bottomMargin;
        float rectTop = canvasStartY + (bottomMargin - indicatorHeight) / 2;
        float rectBottom = rectTop + indicatorHeight;
        // Adding getScrollX keeps the track under the visible area when the content is scrolled
        // horizontally.
        canvas.drawRect(getScrollX(), rectTop, getMeasuredWidth() + getScrollX(), rectBottom, paint);
        paint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_channel_line));
        // The bar is drawn at its own origin after translating, so offset becomes its left edge
        // and its top lines up with the strip. save and restore undo the translation for any later
        // drawing.
        canvas.translate(offset, getMeasuredHeight() - bottomMargin);
        canvas.drawRoundRect(indicatorRect, radius, radius, paint);
        canvas.restore();
    }

    /**
     * The value is used directly as an x translation in pixels.
     */
    public void setOffset(float progress) {
        this.offset = progress;
        invalidate();
    }
}
