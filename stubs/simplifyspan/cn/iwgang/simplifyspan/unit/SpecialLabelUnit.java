// Stands in for SimplifySpan 2.x SpecialLabelUnit: a text label drawn as a tag inside the line,
// with its own text colour and size (px), a background colour with round corners, padding, an
// optional border, and a vertical alignment in the line (1 top, 2 centre, 3 bottom).
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.style.ReplacementSpan;

public class SpecialLabelUnit extends BaseSpecialUnit {

    private final int textColor;
    private final float textSize;
    private final int bgColor;
    private float radius;
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int borderColor;
    private float borderWidth;
    private int gravity = GRAVITY_BOTTOM;

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor) {
        super(text);
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public SpecialLabelUnit(String text, int textColor, int textSize, int bgColor) {
        this(text, textColor, (float) textSize, bgColor);
    }

    public SpecialLabelUnit setLabelBgRadius(int radius) {
        this.radius = radius;
        return this;
    }

    /** Padding on all four sides, in px. */
    public SpecialLabelUnit setPadding(int padding) {
        paddingTop = padding;
        paddingBottom = padding;
        paddingLeft = padding;
        paddingRight = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int padding) {
        paddingLeft = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int padding) {
        paddingRight = padding;
        return this;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public SpecialLabelUnit showBorder(int color, float width) {
        borderColor = color;
        borderWidth = width;
        return this;
    }

    @Override
    public void applySpans(Spannable spannable, int start, int end) {
        if (start < end) {
            spannable.setSpan(new LabelSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private final class LabelSpan extends ReplacementSpan {

        private Paint labelPaint(Paint base) {
            Paint p = new Paint(base);
            p.setTextSize(textSize > 0 ? textSize : base.getTextSize());
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = labelPaint(paint);
            int width = Math.round(p.measureText(text)) + paddingLeft + paddingRight;
            if (fm != null) {
                Paint.FontMetricsInt line = paint.getFontMetricsInt();
                Paint.FontMetricsInt own = p.getFontMetricsInt();
                int height = own.descent - own.ascent + paddingTop + paddingBottom;
                int top = labelTop(line.ascent, line.descent, height);
                fm.ascent = Math.min(line.ascent, top);
                fm.descent = Math.max(line.descent, top + height);
                fm.top = Math.min(line.top, fm.ascent);
                fm.bottom = Math.max(line.bottom, fm.descent);
                fm.leading = line.leading;
            }
            return width;
        }

        /** Top of the label relative to the baseline. */
        private int labelTop(int lineAscent, int lineDescent, int height) {
            switch (gravity) {
                case GRAVITY_TOP:
                    return lineAscent;
                case GRAVITY_CENTER:
                    return (lineAscent + lineDescent) / 2 - height / 2;
                default:
                    return lineDescent - height;
            }
        }

        @Override
        public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Paint p = labelPaint(paint);
            Paint.FontMetricsInt line = paint.getFontMetricsInt();
            Paint.FontMetricsInt own = p.getFontMetricsInt();
            float textWidth = p.measureText(text);
            int height = own.descent - own.ascent + paddingTop + paddingBottom;
            float labelTop = y + labelTop(line.ascent, line.descent, height);
            RectF rect = new RectF(x, labelTop, x + textWidth + paddingLeft + paddingRight, labelTop + height);

            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setStyle(Paint.Style.FILL);
            bg.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, bg);
            if (borderWidth > 0) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(borderWidth);
                border.setColor(borderColor);
                float inset = borderWidth / 2;
                RectF inner = new RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
                canvas.drawRoundRect(inner, radius, radius, border);
            }
            p.setColor(textColor);
            canvas.drawText(text, x + paddingLeft, labelTop + paddingTop - own.ascent, p);
        }
    }
}
