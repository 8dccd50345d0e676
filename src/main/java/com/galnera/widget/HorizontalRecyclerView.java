/*
 * Keeps horizontal swipes inside a nested list by controlling whether the nearest enclosing
 * RecyclerView may intercept touches. A down always blocks that parent. Each move compares the
 * step since the previous event, by angle and by which axis moved more, and then blocks or
 * releases the parent. The parent gets the gesture back when the first item is fully shown and the
 * finger moves right.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.galnera.widget.base.DnRecyclerView;

public class HorizontalRecyclerView extends DnRecyclerView {

    /**
     * Angle in degrees from the horizontal below which a move step counts as a horizontal swipe.
     */
    private static final int ANGLE_LIMIT = 55;
    /**
     * Position of the previous event, updated on every move, so each step is measured from the
     * last event rather than from the down point.
     */
    private float lastX = 0;
    private float lastY = 0;
    private int touchSlop;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                requestParentDisallowIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = event.getX();
                final float curY = event.getY();
                float diffX = curX - lastX;
                float diffY = curY - lastY;

                boolean toScrollRight = false;
                LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // Position 0 fully visible means the list is already at its start; any other
                    // layout manager leaves toScrollRight false.
                    int position = manager.findFirstCompletelyVisibleItemPosition();
                    if (position == 0) {
                        toScrollRight = true;
                    }
                }

                //检测滑动角度
                boolean isScrollAngle = computeAngle(diffX, diffY) < ANGLE_LIMIT;
                boolean isXLarge = Math.abs(diffX) > Math.abs(diffY);
                // 已在首项且向右滑动超过阈值时交给父布局处理
                boolean isScrollRight = toScrollRight && diffX > touchSlop;

                // Either of these is enough to keep the gesture here; the length of a step does
                // not count on its own.
                boolean disallowIntercept = isScrollAngle || isXLarge;
                boolean isSlide = isScrollRight ? false : disallowIntercept;

                requestParentDisallowIntercept(isSlide);
                lastX = curX;
                lastY = curY;
                break;
            default:break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Angle between the step and the horizontal axis: diffX 10 and diffY 5 give hypot 11.18 and
     * acos(0.894), about 26.6 degrees, which is under the limit. A zero step gives 0/0, or NaN,
     * which fails the limit check, and with isXLarge also false the parent is released.
     */
    private double computeAngle(float x, float y) {
        return Math.toDegrees(Math.acos(Math.abs(x) / Math.hypot(x, y)));
    }


    /**
     * Climbs the hierarchy and sets the flag only on the first RecyclerView ancestor; with none,
     * nothing happens.
     */
    private void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) parent;
                recyclerView.requestDisallowInterceptTouchEvent(disallow);
                break;
            }
            parent = parent.getParent();
        }
    }
}
