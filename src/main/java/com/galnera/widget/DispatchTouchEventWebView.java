/*
 * Web view that shares drags with a parent that can scroll. On each press it asks the parent not
 * to intercept. Once a move passes the touch slop, a vertical drag is released to the parent. A
 * horizontal drag is released to the parent only if the press was in the leftmost tenth of the
 * width, and otherwise stays with the page. The slop is read once from ViewConfiguration in every
 * constructor.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.galnera.widget.base.DnWebView;

/**
 * 处理WebView嵌套在可横向滑动的父布局中时的滑动冲突
 */
public class DispatchTouchEventWebView extends DnWebView {
    /**
     * 每个系统有上下滑动的最小距离限制，生成一个常量值
     **/
    private int touchSlop;

    private float downX;
    private float downY;

    public DispatchTouchEventWebView(Context context) {
        super(context);
        initTouchSlop();
    }

    public DispatchTouchEventWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public DispatchTouchEventWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    private void initTouchSlop() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Distances are measured from the last press; for a down event they use the previous press
        // and are not read.
        float dx = Math.abs(x - downX);
        float dy = Math.abs(y - downY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 设置父布局不拦截当前事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 记录Down事件的坐标
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断左右滑动
                if (dx > touchSlop && dx > dy) {
                    // 按下位置在左侧1/10宽度以内时交给父布局处理，否则由WebView处理
                    if (downX <= getWidth() / 10) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (dy > touchSlop && dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Same result as breaking out; the parent may now take over the vertical drag.
                    return super.dispatchTouchEvent(event);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // Any Throwable from the base call is printed and ignored rather than passed on.
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }
}
