/*
 * An EditText that draws six boxes in place of its own text and background, each box holding the
 * character typed at that index. The constructor limits input to numbers, at most six, and hides
 * the cursor. onDraw does not call the superclass, so the usual text is never painted. Box size,
 * text colour and text size are re-read from the view on every draw.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry for a six-digit code: the digits are drawn one per box in a row of boxes; the field takes
 * digits only and at most six.
 */
public class PasswordInputView extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the usual EditText attributes that a
        // style of 0 would drop.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.LTGRAY);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Boxes are square and sized to the smaller of the available width share and the padded
        // height. For example, width 340 at density 2 gives a gap of 16 and (340 - 80) / 6 = 43.3
        // per box.
        float size = Math.min((width - gap * (LENGTH - 1)) / LENGTH, getHeight() - getPaddingTop() - getPaddingBottom());
        // The boxes are centred in the full view height.
        float top = (getHeight() - size) / 2f;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        // A null text is treated as empty, so only the empty boxes are drawn.
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < LENGTH; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            box.set(left, top, left + size, top + size);
            canvas.drawRoundRect(box, size / 8f, size / 8f, boxPaint);
            // Boxes past the typed length stay empty.
            if (i < text.length()) {
                // Ascent is negative and descent is positive, so subtracting half their sum
                // centres the glyph on the box: ascent -30 and descent 8 put the baseline 11 below
                // centreY.
                float baseline = box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
