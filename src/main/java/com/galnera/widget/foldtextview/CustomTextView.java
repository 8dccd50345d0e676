/*
 * A text view that reports its line count to one optional listener after each draw and ignores
 * scroll requests, so the listener sees the laid-out result of the current text and line limit
 * once per drawn frame.
 */
package com.galnera.widget.foldtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Px;

public class CustomTextView extends AppCompatTextView {
    private OnLineCountListener listener;
    private int lineCount;

    private void notifyLineCount(int count) {
        if (this.listener == null) {
            return ;
        }

        if (count >= 4) {
            getLineCount();
            getLineHeight();
            scrollTo(0, 0);
        }

        this.listener.onLineCount(count);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read after super.onDraw, when layout has already happened, so the count reflects the
        // current maxLines limit.
        this.lineCount = getLineCount();
        notifyLineCount(this.lineCount);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);
    }

    public OnLineCountListener getListener() {
        return listener;
    }

    /**
     * The empty body means any scrollTo or scrollBy call, including the one in notifyLineCount,
     * leaves the content where it is.
     */
    @Override
    public void scrollTo(@Px int x,
                         @Px int y) {

    }

    @Override
    public void scrollBy(@Px int x,
                         @Px int y) {

    }

    public void setListener(OnLineCountListener listener) {
        this.listener = listener;
    }

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context,
                          AttributeSet attr) {
        super(context, attr);

        // Only this two-argument constructor installs the shared movement method and drops font
        // padding; the other constructors keep platform defaults.
        setMovementMethod(com.galnera.widget.TextMovementHelper.getInstance());
        setIncludeFontPadding(false);
    }

    public CustomTextView(Context context,
                          AttributeSet attr,
                          int defStyleAttr) {

        super(context, attr, defStyleAttr);
    }

    public interface OnLineCountListener {
        void onLineCount(int lineCount);
    }
}
