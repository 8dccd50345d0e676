/*
 * Text view that reports its line count to a listener after every measure pass, once
 * super.onMeasure has laid the text out. All three constructors install LinkMovementMethod so
 * clickable spans in the text respond to taps.
 */
package com.galnera.widget.newmore;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextCountTextView extends AppCompatTextView {

    private LineCountListener lineCountListener;

    public TextCountTextView(Context context) {
        super(context);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public TextCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public TextCountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so it reflects the layout just built. The listener is called
        // on every pass, so it can receive the same count repeatedly.
        final int lineCount = getLineCount();
        if (lineCountListener != null) {
            lineCountListener.onLineCountChanged(lineCount);
        }
        new StringBuilder().append("linecount=").append(lineCount);
    }

    public void setLineCountInterface(LineCountListener lineCountListener) {
        this.lineCountListener = lineCountListener;
    }

    public interface LineCountListener {
        void onLineCountChanged(int lineCount);
    }
}
