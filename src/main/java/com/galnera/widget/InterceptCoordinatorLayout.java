/*
 * Reports when a vertical drag starts and ends, and tells a listener each time the layout is asked
 * whether to intercept. dispatchTouchEvent records the down y and sets isDragging once the finger
 * is more than touchSlop away from it. It clears the flag on up or cancel and calls the touch
 * state listener at each change, before normal dispatch runs.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.galnera.widget.base.BaseCoordinatorLayout;

public class InterceptCoordinatorLayout extends BaseCoordinatorLayout {

    private float downY;
    /**
     * Scaled system slop in pixels, the vertical distance that must be exceeded before a drag is
     * reported.
     */
    private float touchSlop;
    private boolean isDragging;
    private InterceptListener interceptListener;
    private TouchStateListener touchStateListener;

    public InterceptCoordinatorLayout(Context context) {
        super(context);
        initTouchSlop();
    }

    public InterceptCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public InterceptCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    private void initTouchSlop() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        if (configuration != null) {
            touchSlop = configuration.getScaledTouchSlop();
        }
    }

    public void setOnInterceptTouchListener(InterceptListener listener) {
        interceptListener = listener;
    }

    /**
     * Takes a TouchStateListener, so this overloads View's setOnTouchListener rather than
     * replacing it.
     */
    public void setOnTouchListener(TouchStateListener listener) {
        touchStateListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up and cancel report false even when no drag started, so the listener may see
                // false without a preceding true.
                isDragging = false;
                if (touchStateListener != null) {
                    touchStateListener.onDragStateChanged(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                float dragDistance = Math.abs(currentY - downY);
                // The guard makes true fire once per gesture: with a slop of 10 and a down at y
                // 200, a move to 215 reports it, and later moves stay silent.
                if (!isDragging && dragDistance > touchSlop) {
                    isDragging = true;
                    if (touchStateListener != null) {
                        touchStateListener.onDragStateChanged(true);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Notification only; the intercept decision stays with the superclass.
        if (interceptListener != null) {
            interceptListener.onIntercept();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface InterceptListener {
        void onIntercept();
    }

    public interface TouchStateListener {
        void onDragStateChanged(boolean isDragging);
    }
}
