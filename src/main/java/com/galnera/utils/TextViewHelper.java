/*
 * Fits a single line of text into a given width by shrinking a TextView's font size. A Builder
 * sets the target view, the maximum and minimum sizes in dip, and the available width. showText
 * starts at the maximum size and steps down by 0.5 dip until the whole text's measured width fits
 * or the minimum is reached. It then sets the text and records the font metrics, so getTextHeight
 * reports the line height at the chosen size.
 */
package com.galnera.utils;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.blankj.utilcode.util.ObjectUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextViewHelper {

    /**
     * Filled by showText; before the first successful call every field is 0, so getTextHeight
     * returns 0.
     */
    private Paint.FontMetrics mFontMetrics;
    private Builder mBuilder;

    private TextViewHelper(Builder builder) {
        mBuilder = builder;
        mFontMetrics = new Paint.FontMetrics();
    }

    private static TextViewHelper newInstance(Builder builder) {
        return new TextViewHelper(builder);
    }


    public void showText(String text) {

        if (mBuilder == null || mBuilder.target == null) {
            return;
        }
        // Empty or null text returns without touching the view, so its previous text and size
        // remain.
        if (ObjectUtils.isEmpty(text)) {
            return;
        }
        TextView target = mBuilder.target;

        int availableRange = mBuilder.availableRange;
        float maxFontSize = mBuilder.maxFontSize;
        float minFontSize = mBuilder.minFontSize;
        int minCount = mBuilder.minCount;

        try {
            String targetText = text;

            if (ObjectUtils.isNotEmpty(targetText)) {
                // 按照最大字号显示
                target.setTextSize(TypedValue.COMPLEX_UNIT_DIP, maxFontSize);

                int length = targetText.length();
                // Shrinks 0.5 dip per pass until the whole text fits availableRange or minFontSize
                // is reached, e.g. max 18 with two steps gives 17.
                while (maxFontSize > minFontSize
                        && target.getPaint().measureText(targetText.substring(0, length)) > availableRange) {
                    // Math.max clamps the last step to the minimum, e.g. max 18.2 and min 18
                    // become 18.0, which ends the loop.
                    maxFontSize = Math.max(maxFontSize - 0.5f, minFontSize);
                    target.setTextSize(TypedValue.COMPLEX_UNIT_DIP, maxFontSize);
                }

                // 设置正常的字号
                target.setTextSize(TypedValue.COMPLEX_UNIT_DIP, maxFontSize);
                target.setText(targetText);
                // The metrics are read after the final size is set, so the stored height matches
                // the displayed text.
                target.getPaint().getFontMetrics(mFontMetrics);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the text is shown at the minimum size without measuring.
            target.setTextSize(TypedValue.COMPLEX_UNIT_DIP, minFontSize);
            target.setText(text);
        }
    }

    public float getTextHeight() {
        // ascent is negative and descent positive, so their difference is the full line height.
        return mFontMetrics.descent - mFontMetrics.ascent;
    }

    /**
     * Flag IntDef, so the values can be combined bitwise; BOTH is 1 | 2 = 3.
     */
    @IntDef(flag = true, value = {
            Style.SCALE_FONT,
            Style.SUBSTITUTE,
            Style.ELLIPSES,
            Style.BOTH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
        int SCALE_FONT = 0;
        int SUBSTITUTE = 1;
        int ELLIPSES = 1 << 1;
        int BOTH = SUBSTITUTE | ELLIPSES;

    }


    /**
     * Fields left unset stay at 0; an availableRange of 0 shrinks the font down to minFontSize
     * for any nonempty text.
     */
    public static class Builder {
        TextView target;
        float maxFontSize;
        float minFontSize;
        /**
         * Compared against Paint.measureText, which returns pixels, so this width is in pixels
         * even though the font sizes are in dip.
         */
        int availableRange;
        int minCount;

        public Builder setTarget(TextView target) {
            this.target = target;
            return this;
        }

        public Builder setMaxFontSize(float maxFontSize) {
            this.maxFontSize = maxFontSize;
            return this;
        }

        public Builder setMinFontSize(float minFontSize) {
            this.minFontSize = minFontSize;
            return this;
        }

        public Builder setAvailableRange(int availableRange) {
            this.availableRange = availableRange;
            return this;
        }

        public Builder setMinCount(int minCount) {
            this.minCount = minCount;
            return this;
        }

        /**
         * No values are checked; if maxFontSize is not above minFontSize, the loop never runs and
         * the text is shown at maxFontSize.
         */
        public TextViewHelper build() {
            return TextViewHelper.newInstance(this);
        }
    }


}
