/*
 * Character span that makes text look bold by filling and stroking glyphs. The stroke width is 0.6
 * unless changed, and it is read again every time the text is drawn.
 */
package com.galnera.widget;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class FakeBoldSpan extends CharacterStyle {

    private float mStrokeWidth = 0.6f;

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setStyle(Paint.Style.FILL_AND_STROKE);
        ds.setStrokeWidth(mStrokeWidth);
    }

}
