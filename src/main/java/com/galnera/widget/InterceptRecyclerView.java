/*
 * Lets outside code watch the touch events this list is asked to intercept, through one
 * replaceable listener and a growing list of extra ones.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.widget.base.BaseRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在 onInterceptTouchEvent 中把触摸事件分发给监听器
 */
public class InterceptRecyclerView extends BaseRecyclerView {

    private float downX, downY;
    private TouchEventListener touchListener;
    /**
     * Called in add order; duplicates are kept, and each copy is called.
     */
    private List<TouchEventListener> touchListeners = new ArrayList<>();

    public InterceptRecyclerView(Context context) {
        super(context);
        init();
    }

    public InterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InterceptRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    /**
     * Replaced by each call, and always called before the listeners in touchListeners.
     */
    public void setOnInterceptTouchListener(TouchEventListener listener) {
        touchListener = listener;
    }

    public void addTouchListener(TouchEventListener listener) {
        if (touchListeners == null) {
            touchListeners = new ArrayList<>();
        }
        touchListeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Listeners only see events for which the framework asks this view whether to intercept,
        // not every event the list handles.
        if (touchListener != null) {
            touchListener.onTouchEvent(e);
        }

        if (ObjectUtils.isNotEmpty(touchListeners)) {
            for (TouchEventListener listener : touchListeners) {
                listener.onTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    public interface TouchEventListener {
        void onTouchEvent(MotionEvent e);
    }
}
