/*
 * Keeps a single-line text view's explicit layout width matched to its text. When the character
 * count changes, setText first drops the width back to WRAP_CONTENT so the next layout measures
 * the new text freely. fitWidthToText then posts a task that runs after that measure and pins the
 * width to the larger of the measured and painted text widths, plus a small margin.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 自动调整宽度的TextView
 */
public class FixedWidthTextView extends AppCompatTextView {

    public FixedWidthTextView(@NonNull Context context) {
        this(context, null);
    }

    public FixedWidthTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedWidthTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(1);
        setSingleLine(true);
    }

    /**
     * 文字长度变化时先恢复自适应宽度, 设置文字后再按文字宽度重新计算
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        CharSequence current = getText();
        int currentLength = current == null ? 0 : current.length();
        int nextLength = text != null ? text.length() : 0;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The reset is skipped when the lengths match or when there are no layout params yet, as
        // with text set while the view is being constructed.
        if (currentLength != nextLength && layoutParams != null) {
            resetWidth();
        }
        super.setText(text, type);
        fitWidthToText();
    }

    public void resetWidth() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void fitWidthToText() {
        post(new Runnable() {
            @Override
            public void run() {
                if (getText() == null) {
                    return;
                }
                int measuredWidth = getMeasuredWidth();
                float textWidth = getPaint().measureText(getText().toString());
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams == null) {
                    return;
                }
                // Skips the update when the width already equals the measured width, or when the
                // view has not been measured yet (width 0).
                if (layoutParams.width == measuredWidth || measuredWidth <= 0) {
                    return;
                }
                // Example: a measured width of 100px and text painting 98.4px gives round(100) =
                // 100 plus 2dp, which is 106px at density 3.
                layoutParams.width = Math.round(Math.max(textWidth, measuredWidth)) + ConvertUtils.dp2px(2f);
                requestLayout();
            }
        });
    }
}
