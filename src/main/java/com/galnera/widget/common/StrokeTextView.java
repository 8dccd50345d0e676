/*
 * Draws outlined text by rendering the same text twice per frame. The first pass uses a thick
 * stroke in strokeColor, with an optional offset shadow. The second pass draws on top with a
 * zero-width stroke in the real text color. The setters only record values, and onDraw reads them
 * to reconfigure the shared TextPaint before each pass. textColor mirrors every public
 * setTextColor call, so the second pass can restore it after the first pass has switched the
 * color.
 */
package com.galnera.widget.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.galnera.widget.base.BaseTextView;

import java.lang.reflect.Field;

public class StrokeTextView extends BaseTextView {
    // 描边的颜色
    @ColorInt
    private int strokeColor = Color.RED;
    // 是否有阴影，默认没有阴影
    private boolean showShadow;
    // 阴影的颜色默认白色
    @ColorInt
    private int shadowColor = Color.WHITE;
    // 描边宽度
    private int strokeWidth;
    //　字体颜色
    @ColorInt
    private int textColor = Color.WHITE;
    // paint画笔
    private TextPaint paint;

    public StrokeTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The check is greater than P, so below API 29 the color is written by reflection into
     * TextView's mCurTextColor and also onto the paint. From API 29 on, super.setTextColor is used
     * instead. Calling super rather than this keeps textColor holding the user's color while the
     * stroke color is applied. If reflection throws, the stack trace is printed and the paint
     * keeps its previous color.
     */
    @SuppressWarnings(value = {"JavaReflectionMemberAccess", "DiscouragedPrivateApi"})
    @SuppressLint("DiscouragedPrivateApi")
    private void setColor(int color) {
        // API 28 以上直接设置文字颜色，否则通过反射修改当前文字颜色
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.setTextColor(color);
            return;
        }

        try {
            Field field = TextView.class.getDeclaredField("mCurTextColor");
            field.setAccessible(true);
            field.set(this, color);
            field.setAccessible(false);
            paint.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        // Cached once. onDraw mutates this same paint object between the two passes.
        paint = getPaint();
        // 默认红色描边
        setStrokeColor(strokeColor);
        // 设置默认画笔大小
        setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a width of 0 or less only the final super.onDraw runs, so the view draws like a
        // plain TextView.
        if (strokeWidth > 0) {
            // 画笔宽度
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);

            // 描边
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setFakeBoldText(false);
            if (showShadow) {
                // The shadow has radius 0.5 and is offset 6 px right and down. It is set only for
                // the stroke pass.
                paint.setShadowLayer(0.5f, 6, 6, shadowColor);
            }
            setColor(strokeColor);
            // 绘制文本描边
            super.onDraw(canvas);
            // 绘制文字
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setFakeBoldText(false);

            if (showShadow) {
                // A radius of 0 removes the shadow layer, so the fill pass draws without one.
                paint.setShadowLayer(0.0f, 0, 0, shadowColor);
            }
            // Restores the fill color before the second draw. textColor changes only through
            // setTextColor.
            setColor(textColor);
        }
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // 字体颜色
        this.textColor = color;
    }

    /**
     * 设置阴影颜色
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    /**
     * 设置是否显示阴影
     */
    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /**
     * 设置描边颜色
     */
    public void setStrokeColor(int strokeColor) {
        // Takes effect on the next onDraw. No redraw is requested here.
        this.strokeColor = strokeColor;
    }

    /**
     * 设置描边宽度
     */
    public void setStrokeWidth(int xmlStrokeWidth) {
        this.strokeWidth = xmlStrokeWidth;
    }
}
