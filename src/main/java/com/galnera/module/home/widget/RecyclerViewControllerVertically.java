package com.galnera.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a vertical feed: it can keep sideways drags from the feed, let the
 * feed have every touch, and reports which way a sideways swipe went.
 */
public class RecyclerViewControllerVertically extends RecyclerView {

    /**
     * Told of sideways swipes, and when a touch on the list starts and ends; each kind is optional.
     */
    public interface HorizontalTouchListener {
        default void onLeftSlide() {
        }

        default void onRightSlide() {
        }

        default void onTouchStart() {
        }

        default void onTouchEnd() {
        }
    }

    private final int touchSlop;
    private boolean intercept = true;
    private boolean interceptHorizontal;
    private HorizontalTouchListener horizontalTouchListener;
    private float downX;
    private float downY;

    public RecyclerViewControllerVertically(Context context) {
        this(context, null);
    }

    public RecyclerViewControllerVertically(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewControllerVertically(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The smallest move the platform counts as a drag. Shorter sideways moves are not reported
        // as swipes.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * False leaves every touch to the list's own children and parent (the list does not scroll
     * by itself).
     */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    /**
     * True keeps sideways drags from the feed around the list.
     */
    public void setInterceptHorizontal(boolean interceptHorizontal) {
        this.interceptHorizontal = interceptHorizontal;
    }

    public void setHorizontalTouchListener(HorizontalTouchListener listener) {
        this.horizontalTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking happens here rather than in onTouchEvent, so it sees every event even when a
        // child handles the touch.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (horizontalTouchListener != null) {
                    horizontalTouchListener.onTouchStart();
                }
                if (interceptHorizontal) {
                    // Stops the feed from taking the gesture until the first move decides its
                    // direction.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (interceptHorizontal) {
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    // Ties go to the list. A mostly vertical drag lets the feed take the gesture
                    // back.
                    getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                }
                break;
            // A cancel ends the touch but never counts as a swipe.
            case MotionEvent.ACTION_CANCEL:
                if (horizontalTouchListener != null) {
                    horizontalTouchListener.onTouchEnd();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (horizontalTouchListener != null) {
                    horizontalTouchListener.onTouchEnd();
                }
                // Example: with touchSlop 16 px, a release 40 px left and 10 px down is a left
                // swipe; 10 px across is ignored.
                float dx = ev.getX() - downX;
                if (horizontalTouchListener != null && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    if (dx < 0) {
                        horizontalTouchListener.onLeftSlide();
                    } else {
                        horizontalTouchListener.onRightSlide();
                    }
                }
                break;
            default:
                break;
        }
        // Tracking never consumes events, so the list still scrolls and its children still get
        // touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With intercept false, super is skipped and the children keep every touch.
        return intercept && super.onInterceptTouchEvent(e);
    }
}
