/*
 * Draws a span's characters at a fixed pixel size and a fixed color, centred vertically in the
 * line rather than resting on the shared baseline. getSize and draw both use the same resized copy
 * of the paint, so the width given to layout matches what is drawn.
 */
package com.galnera.component.watchword.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalCenterSpan extends ReplacementSpan {
    private float fontSizePx;

    public VerticalCenterSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence charSequenceROI = text.subSequence(start, end);

        TextPaint textPaint = getCustomTextPaint(paint);

        // fm is left unchanged, so line height still comes from the surrounding text.
        return (int) textPaint.measureText(charSequenceROI.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence charSequenceROI = text.subSequence(start, end);

        TextPaint textPaint = getCustomTextPaint(paint);

        textPaint.setColor(0xFFFF6060);

        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();

        // Moves the baseline by the gap between the text's centre and the line's centre. With top
        // 0, bottom 60, y 45, ascent -20 and descent 5, the text centre is 75/2 = 37 and the line
        // centre is 30, so the text is drawn at baseline 38.
        canvas.drawText(charSequenceROI.toString(), x, y - (((metrics.descent + y) + (y + metrics.ascent)) / 2 - (bottom + top) / 2), textPaint);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        //复用原始文本
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(fontSizePx);
        return paint;
    }
}
