package com.galnera.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for texts with tappable spans (names, links, "more") inside tappable rows: a
 * touch on a span goes to the span, any other touch is left to the text view and its row.
 */
public final class TextMovementHelper extends LinkMovementMethod {

    /**
     * One shared instance serves every text view; this class adds no fields, so nothing ties it to
     * one view.
     */
    private static final TextMovementHelper INSTANCE = new TextMovementHelper();

    private TextMovementHelper() {
    }

    public static TextMovementHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        // Before the first layout pass there is no layout to hit-test, so the touch is left to the
        // view.
        if (layout == null) {
            return false;
        }
        // Touch moved from view space into layout space by removing padding and adding scroll;
        // x=100 with 16 px left padding and no scroll gives 84.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // The nearest character is always found, even past the end of a short line, so taps right
        // of the line's text are turned away here.
        if (spans.length == 0 || x > layout.getLineRight(line)) {
            return false;
        }
        // Only touches on a span reach LinkMovementMethod, which runs the span's click.
        return super.onTouchEvent(widget, buffer, event);
    }
}
