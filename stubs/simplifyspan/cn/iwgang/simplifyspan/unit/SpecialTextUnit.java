// Stands in for SimplifySpan 2.x SpecialTextUnit: a piece of text with its own colour, size
// (sp), bold style, vertical alignment in the line, and optionally a clickable part.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

public class SpecialTextUnit extends BaseSpecialUnit {

    private Integer textColor;
    private float textSize;
    private boolean bold;
    private SpecialClickableUnit clickableUnit;
    private TextView gravityTextView;
    private int gravity;

    public SpecialTextUnit(String text) {
        super(text);
    }

    public SpecialTextUnit(String text, int textColor) {
        super(text);
        this.textColor = textColor;
    }

    public SpecialTextUnit(String text, int textColor, float textSize) {
        super(text);
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public SpecialTextUnit setTextColor(int color) {
        textColor = color;
        return this;
    }

    /** Text size in sp. */
    public SpecialTextUnit setTextSize(float size) {
        textSize = size;
        return this;
    }

    public SpecialTextUnit useTextBold() {
        bold = true;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit unit) {
        clickableUnit = unit;
        return this;
    }

    /** Aligns this text in the lines of the given TextView: 1 top, 2 centre, 3 bottom. */
    public SpecialTextUnit setGravity(TextView textView, int gravity) {
        gravityTextView = textView;
        this.gravity = gravity;
        return this;
    }

    @Override
    public void applySpans(Spannable spannable, int start, int end) {
        if (start >= end) {
            return;
        }
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (textColor != null) {
            spannable.setSpan(new ForegroundColorSpan(textColor), start, end, flags);
        }
        if (textSize > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(Math.round(textSize), true), start, end, flags);
        }
        if (bold) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
        }
        if (gravityTextView != null && gravity != 0) {
            TextPaint line = gravityTextView.getPaint();
            Paint own = new Paint(line);
            if (textSize > 0) {
                own.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        gravityTextView.getResources().getDisplayMetrics()));
            }
            Paint.FontMetricsInt lineMetrics = line.getFontMetricsInt();
            Paint.FontMetricsInt ownMetrics = own.getFontMetricsInt();
            final int shift = shiftFor(gravity, lineMetrics.ascent, lineMetrics.descent,
                    ownMetrics.ascent, ownMetrics.descent);
            if (shift != 0) {
                spannable.setSpan(new MetricAffectingSpan() {
                    @Override
                    public void updateMeasureState(TextPaint tp) {
                        tp.baselineShift += shift;
                    }

                    @Override
                    public void updateDrawState(TextPaint tp) {
                        tp.baselineShift += shift;
                    }
                }, start, end, flags);
            }
        }
        // Last, so the clickable colour drawn over the text colour wins where both are set.
        if (clickableUnit != null) {
            clickableUnit.applySpans(spannable, start, end);
        }
    }
}
