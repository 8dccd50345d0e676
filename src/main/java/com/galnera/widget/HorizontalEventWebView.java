/*
 * Web view inside a RecyclerView that decides, on each move, whether the nearest RecyclerView
 * ancestor may take over the gesture. On DOWN it blocks interception. On each MOVE it measures the
 * angle of the step since the previous event, in screen coordinates, and keeps blocking only for
 * flat movement, letting steeper movement go to the list.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.widget.base.DnWebView;

public class HorizontalEventWebView extends DnWebView {

    private static final int SWIPE_THRESHOLD = 60;
    private float lastRawX = 0;
    private float lastRawY = 0;

    public HorizontalEventWebView(Context context) {
        this(context, null);
    }

    public HorizontalEventWebView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalEventWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private double calculateAngle(float horizontalDiff, float verticalDiff) {
        return Math.toDegrees(Math.acos(Math.abs(horizontalDiff) / Math.hypot(horizontalDiff, verticalDiff)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastRawX = ev.getRawX();
                lastRawY = ev.getRawY();
                requestParentDisallowIntercept(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currentX = ev.getRawX();
                float currentY = ev.getRawY();

                float deltaX = currentX - lastRawX;
                float deltaY = currentY - lastRawY;
                // 横向滑动时不让外层 RecyclerView 拦截
                boolean isHorizontal = calculateAngle(deltaX, deltaY) < SWIPE_THRESHOLD;
                // Example: a step of dx 10, dy 10 is 45 degrees and stays with the web view, while
                // dx 5, dy 10 is about 63.4 degrees and lets the list intercept. A zero step gives
                // NaN, which compares false and also lets the list intercept.
                requestParentDisallowIntercept(isHorizontal);
                lastRawX = currentX;
                lastRawY = currentY;
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the first RecyclerView up the parent chain is told; with none above, the call does
     * nothing.
     */
    private void requestParentDisallowIntercept(boolean b) {
        ViewParent viewParent = getParent();
        while (viewParent != null) {
            if (viewParent instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) viewParent;
                recyclerView.requestDisallowInterceptTouchEvent(b);
                return;
            }
            viewParent = viewParent.getParent();
        }
    }
}
