/*
 * The Builder collects the size bounds, the width and the view. fitText steps the size down from
 * maxTextSize one sp at a time and measures the text with a copy of the view's paint, converted to
 * pixels. It stops at the first size that fits, then sets that size and the text on the view, and
 * keeps the size for getTextSize.
 */
package com.galnera.utils;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Sets a text on a one-line TextView at the largest size, from the maximum down to the minimum
 * (in sp, in steps of 1sp), at which it fits the given width.
 */
public class TextFitter {

    private final float maxTextSize;
    private final float minTextSize;
    private final int maxWidth;
    private final TextView textView;
    private float textSize;

    private TextFitter(Builder builder) {
        maxTextSize = builder.maxTextSize;
        minTextSize = builder.minTextSize;
        maxWidth = builder.maxWidth;
        textView = builder.textView;
        // Until fitText runs, getTextSize reports the maximum.
        textSize = maxTextSize;
    }

    public void fitText(CharSequence text) {
        if (textView == null) {
            return;
        }
        String value = text == null ? "" : text.toString();
        // A copy, so the trial sizes never change the view's own paint.
        Paint paint = new Paint(textView.getPaint());
        float size = maxTextSize;
        // The minimum itself is never measured: once the size reaches it, the loop ends and the
        // minimum is used even if the text is still too wide.
        while (size > minTextSize) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    textView.getResources().getDisplayMetrics()));
            // A width of zero or less means no limit, so the maximum size is kept.
            if (maxWidth <= 0 || paint.measureText(value) <= maxWidth) {
                break;
            }
            size -= 1f;
        }
        // With max 20 and min 12.5, where nothing fits, the sizes go 20, 19 down to 12; 12 ends
        // the loop and the max restores 12.5. With max below min, the loop never runs and min is
        // used.
        textSize = Math.max(size, minTextSize);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The original CharSequence is set, so its spans survive; only the measurement uses the
        // plain string.
        textView.setText(text);
    }

    /**
     * The size in sp the last fitText chose.
     */
    public float getTextSize() {
        return textSize;
    }

    public static class Builder {
        private float maxTextSize;
        private float minTextSize;
        private int maxWidth;
        private TextView textView;

        public Builder setMaxTextSize(float maxTextSize) {
            this.maxTextSize = maxTextSize;
            return this;
        }

        public Builder setMinTextSize(float minTextSize) {
            this.minTextSize = minTextSize;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setTextView(TextView textView) {
            this.textView = textView;
            return this;
        }

        /**
         * Unset values are zero: no width means no limit, and a maximum of 0 skips the loop, so
         * the size is 0 sp.
         */
        public TextFitter build() {
            return new TextFitter(this);
        }
    }
}
