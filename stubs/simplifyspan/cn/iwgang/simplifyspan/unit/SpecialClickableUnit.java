// Stands in for SimplifySpan 2.x SpecialClickableUnit: makes a piece of span text clickable in
// its TextView, with its own text colour and a background that changes while pressed. Clicks and
// long clicks go to the OnClickableSpanListener.
package cn.iwgang.simplifyspan.unit;

import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {

    private final TextView textView;
    private final OnClickableSpanListener listener;
    private Integer normalTextColor;
    private int normalBgColor;
    private int pressBgColor;

    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        this.textView = textView;
        this.listener = listener;
        if (textView != null && !(textView.getMovementMethod() instanceof ClickMovement)) {
            boolean clickable = textView.isClickable();
            boolean longClickable = textView.isLongClickable();
            boolean focusable = textView.isFocusable();
            textView.setMovementMethod(new ClickMovement());
            // The text view stays as clickable as it was: touches outside a clickable piece
            // still reach its parent.
            textView.setClickable(clickable);
            textView.setLongClickable(longClickable);
            textView.setFocusable(focusable);
        }
    }

    public SpecialClickableUnit setNormalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public SpecialClickableUnit setNormalBgColor(int color) {
        normalBgColor = color;
        return this;
    }

    public SpecialClickableUnit setPressBgColor(int color) {
        pressBgColor = color;
        return this;
    }

    /** Makes [start, end) of the built text clickable; the clicked text is that range's text. */
    public void applySpans(Spannable spannable, int start, int end) {
        String clickText = spannable.subSequence(start, end).toString();
        spannable.setSpan(new Span(clickText), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private final class Span extends ClickableSpan {
        final String clickText;
        boolean pressed;

        Span(String clickText) {
            this.clickText = clickText;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(textView, clickText);
            }
        }

        void onLongClick() {
            if (listener != null) {
                listener.onLongClick(textView, clickText);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (normalTextColor != null) {
                ds.setColor(normalTextColor);
            }
            ds.setUnderlineText(false);
            ds.bgColor = pressed ? pressBgColor : normalBgColor;
        }
    }

    /** Finds the clickable piece under a touch, shows it pressed, and clicks or long-clicks it. */
    private static final class ClickMovement extends BaseMovementMethod {
        private Span pressedSpan;
        private boolean longClicked;
        private Runnable longPress;

        @Override
        public boolean onTouchEvent(final TextView widget, Spannable text, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    Span span = spanAt(widget, text, event);
                    clear(widget);
                    if (span == null) {
                        return false;
                    }
                    pressedSpan = span;
                    span.pressed = true;
                    longClicked = false;
                    longPress = new Runnable() {
                        @Override
                        public void run() {
                            if (pressedSpan != null) {
                                longClicked = true;
                                pressedSpan.onLongClick();
                            }
                        }
                    };
                    widget.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    widget.invalidate();
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (pressedSpan != null && spanAt(widget, text, event) != pressedSpan) {
                        clear(widget);
                    }
                    return pressedSpan != null;
                }
                case MotionEvent.ACTION_UP: {
                    Span span = pressedSpan;
                    boolean wasLongClick = longClicked;
                    clear(widget);
                    if (span != null && !wasLongClick) {
                        span.onClick(widget);
                    }
                    return span != null;
                }
                case MotionEvent.ACTION_CANCEL:
                    clear(widget);
                    return false;
                default:
                    return pressedSpan != null;
            }
        }

        private void clear(TextView widget) {
            if (longPress != null) {
                widget.removeCallbacks(longPress);
                longPress = null;
            }
            if (pressedSpan != null) {
                pressedSpan.pressed = false;
                pressedSpan = null;
                widget.invalidate();
            }
        }

        private static Span spanAt(TextView widget, Spannable text, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return null;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            Span[] spans = text.getSpans(offset, offset, Span.class);
            for (Span span : spans) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                if (offset >= start && offset < end) {
                    return span;
                }
            }
            return spans.length > 0 ? spans[spans.length - 1] : null;
        }
    }
}
