/*
 * Draws the 26 letters A to Z in equal bands down the view and turns the height of a touch into
 * one of those bands. A press or slide reports a letter to the listener only when the band under
 * the finger changes. Lifting or cancelling forgets the last band, so the next touch reports again
 * even on the same letter.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar beside a long list: touching or sliding over a letter reports it, so the
 * list can jump to that group.
 */
public class SlideView extends View {

    public interface OnLetterTouchListener {
        void onLetterSelected(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterTouchListener letterTouchListener;
    /**
     * The band last reported in the current gesture; -1 means none yet.
     */
    private int lastIndex = -1;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchListener(OnLetterTouchListener listener) {
        this.letterTouchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal band, so a view 520 pixels tall gives bands of 20 pixels.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Moves the baseline from the band's middle by half the text's height, so each glyph
            // sits centred in its band.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastIndex = -1;
            return true;
        }
        // In a 520-pixel view, y = 130 gives 130 / 520 × 26 = 6.5, which truncates to 6, the
        // letter G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A finger dragged above or below the view gives a band outside 0 to 25, so it is held to
        // A or Z.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != lastIndex) {
            lastIndex = index;
            if (letterTouchListener != null) {
                letterTouchListener.onLetterSelected(LETTERS[index]);
            }
        }
        return true;
    }
}
