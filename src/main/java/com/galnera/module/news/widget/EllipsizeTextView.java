/*
 * Trims text that overflows the max line count so the last visible line ends in "...". Before each
 * draw, onDraw reads the current layout, finds where the last allowed line ends, and swaps the
 * text for a cut prefix plus the ellipsis. The new text starts a new layout, and the next draw
 * checks it again.
 */
package com.galnera.module.news.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class EllipsizeTextView extends QMUISpanTouchFixTextView {

    /**
     * With a 3-char ellipsis, lineEnd of at least 3 keeps lineEnd - 3 from going negative in
     * subSequence.
     */
    private static final int minVisibleLength = 3;
    private static final String ELLIPSIS = "...";

    /**
     * Made once and cleared on later passes instead of being rebuilt each draw.
     */
    private SpannableStringBuilder ellipsisBuilder;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Layout layout = getLayout();
        // Before the first layout getLayout is null, so nothing is trimmed until text has been
        // measured.
        if (layout != null && layout.getLineCount() >= getMaxLines()) {
            CharSequence text = getText();
            int lineEnd = layout.getLineVisibleEnd(getMaxLines() - 1);
            // Needs at least 3 visible chars and hidden text past lineEnd. For example, 40 chars
            // with lineEnd 30 become 27 chars plus "...", and the next pass stops because the text
            // length no longer exceeds lineEnd.
            if (lineEnd >= minVisibleLength && text.length() > lineEnd) {
                if (null == ellipsisBuilder) {
                    ellipsisBuilder = new SpannableStringBuilder();
                } else {
                    ellipsisBuilder.clear();
                }
                ellipsisBuilder.append(text.subSequence(0, lineEnd - ELLIPSIS.length())).append(ELLIPSIS);
                // setText replaces the shown text, so the full original text is no longer kept in
                // the view after trimming.
                setText(ellipsisBuilder);
            }
        }
        super.onDraw(canvas);
    }
}
