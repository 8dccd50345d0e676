/*
 * A RecyclerView for use inside another scrolling parent. On touch down it claims the gesture. On
 * each move it lets the parent intercept only when the dominant direction can no longer scroll
 * this list. On up or cancel it releases the claim.
 */
package com.galnera.module.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.widget.base.DnRecyclerView;

public class NestRecyclerView extends DnRecyclerView {

    private final String className = getClass().getSimpleName();
    /**
     * These are set only on ACTION_DOWN, so each move delta is measured from the original touch
     * point.
     */
    private int lastTouchX, lastTouchY;

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecyclerView nestedRecyclerView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) ev.getX();
                lastTouchY = (int) ev.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true); //保证自己的操作不被上层的viewGroup拦截
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // For example, a move of 30 px left and 5 px down counts as horizontal. The claim
                // holds only while this list can still scroll that way. Otherwise the parent may
                // take over.
                if (Math.abs(x - lastTouchX) > Math.abs(y - lastTouchY)) { //用户此时响应的是水平滑动时
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(lastTouchX - x)); //保证自己的操作不被上层的viewGroup拦截
                    }
                } else { //用户此时响应的是垂直滑动时
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(lastTouchY - y)); //保证自己的操作不被上层的viewGroup拦截
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    // The gesture has ended, so the parent is allowed to intercept again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
