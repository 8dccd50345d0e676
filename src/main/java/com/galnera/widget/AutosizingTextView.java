/*
 * Makes a text view shrink each new text starting from its largest autosize size: the min, max and
 * step are read once at construction, and setText turns autosizing off, applies the max size, sets
 * the text and re-enables uniform autosizing on a later pass of the view's message queue.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.galnera.widget.base.DnTextView;

public class AutosizingTextView extends DnTextView {
    private int minTextSize;
    private int maxTextSize;
    private int granularity;

    public AutosizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutoSize();

    }
    public AutosizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutoSize();
    }

    public AutosizingTextView(Context context) {
        super(context);
        initAutoSize();
    }

    private void initAutoSize() {
        minTextSize = TextViewCompat.getAutoSizeMinTextSize(this);
        maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(this);
        // Clamped to at least 1 so the uniform configuration later gets a positive step.
        granularity = Math.max(1, TextViewCompat.getAutoSizeStepGranularity(this));
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Reset to the largest size before the new text is measured, then autosize again
        disableAutoSize();
        int currentTextSize = maxTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
        super.setText(text, type);
        this.post(() -> applyAutoSize());
    }

    private void disableAutoSize() {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 0);
    }

    private void applyAutoSize() {
        // Unit 0 is COMPLEX_UNIT_PX, matching the pixel sizes read in initAutoSize.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minTextSize, maxTextSize, granularity, 0);
    }

}
