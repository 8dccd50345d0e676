/*
 * RecyclerView whose touch dispatch can be partly blocked. While setDisable(true) is in effect,
 * move events with leftward or no horizontal motion are consumed before they reach the list. Down,
 * up and rightward moves pass through as usual.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.galnera.widget.base.BaseRecyclerView;

public class CalendarWeekRecyclerView extends BaseRecyclerView {

    private boolean disabled;
    private int touchSlop;
    private float lastRawX = 0;
    private float lastRawY = 0;

    public CalendarWeekRecyclerView(Context context) {
        this(context, null);
    }

    public CalendarWeekRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarWeekRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!disabled) {
            return super.dispatchTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // dx is measured from the previous event, not from the down point. For example, a
                // last x of 100 and a new x of 90 give -10, so the move is swallowed but still
                // becomes the new baseline.
                float dx = rawX - lastRawX;
                lastRawX = rawX;
                lastRawY = rawY;
                if (dx > 0) {
                    return super.dispatchTouchEvent(event);
                }
                return true;
            }
            case MotionEvent.ACTION_DOWN: {
                // Sets the baseline for the first move of the gesture.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                return super.dispatchTouchEvent(event);
            }
            default: {
                return super.dispatchTouchEvent(event);
            }
        }

    }

    public void setDisable(boolean disable) {
        disabled = disable;
    }
}
