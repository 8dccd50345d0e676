/*
 * Scroll view that tracks whether it rests at its top or bottom edge and which way the finger last
 * moved, so callers can tell when a drag pushes past an edge. dispatchTouchEvent records the
 * vertical change between successive move events, and onScrollChanged recomputes both edge flags
 * and notifies the listener.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.galnera.widget.base.BaseNestedScrollView;

public class BorderNestedScrollView extends BaseNestedScrollView {
    public static final String TAG = "BorderNestedScrollView";
    private OnBorderScrollChangeListener scrollListener;
    private boolean atTop = false;
    private boolean atBottom = false;
    private float lastRawY = 0f;
    private float deltaY = 0f;

    public BorderNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Compares the first child's height plus its vertical margins with the padded inner height;
     * the child's layout params must be FrameLayout.LayoutParams. A 1200 px child in an 800 px
     * view with 20 px padding top and bottom exceeds 760, so it returns true.
     */
    public boolean hasOverflowContent() {
        int children = getChildCount();
        if (children > 0) {
            View childView = getChildAt(0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childView.getLayoutParams();
            int height = childView.getHeight() + lp.topMargin + lp.bottomMargin;
            int boundsHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            return height > boundsHeight;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastRawY = event.getRawY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float rawY = event.getRawY();
            // Positive when the finger moves down the screen. It is not cleared on lift, so it
            // keeps the last move of the latest gesture.
            deltaY = rawY - lastRawY;
            lastRawY = rawY;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }

        // Both flags are recomputed on every scroll, so values from setScrollTop or
        // setScrollBottom last only until the next scroll change.
        atTop = false;
        atBottom = false;
        if (getScrollY() == 0) {
            atTop = true;
            if (scrollListener != null) {
                scrollListener.onReachTop();
            }
        } else {
            View v = getChildAt(0);
            // Bottom needs the child's measured height to equal the scroll offset plus the view
            // height exactly: a 2000 px child in an 800 px view is at the bottom at scrollY 1200.
            if (v != null && v.getMeasuredHeight() == getScrollY() + getHeight()) {
                atBottom = true;
                if (scrollListener != null) {
                    scrollListener.onReachBottom();
                }
            }
        }
    }

    public boolean isAtTopDraggingDown() {
        return (deltaY > 0 && atTop);
    }

    public boolean isAtBottomDraggingUp() {
        return (deltaY < 0 && atBottom);
    }

    public boolean isAtBottom() {
        return atBottom;
    }

    public boolean isAtTop() {
        return atTop;
    }

    public void setScrollTop(boolean isTop) {
        atTop = isTop;
    }

    public void setScrollBottom(boolean isBottom) {
        atBottom = isBottom;
    }

    public interface OnBorderScrollChangeListener {
        public void onReachTop();
        public void onReachBottom();

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setOnBorderScrollChangeListener(OnBorderScrollChangeListener listener) {
        scrollListener = listener;
    }
}
