/*
 * A DrawerLayout that, while the start drawer is open, stops intercepting move events whose y
 * coordinate lies inside any registered vertical band. Children in those bands therefore keep the
 * drag instead of the drawer. Bands are added with addInterceptArea and removed only by
 * clearInterceptAreas, so they persist across gestures. DOWN, UP and moves outside every band
 * still go through DrawerLayout's own interception.
 */
package com.galnera.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.home.model.MenuInterceptArea;

import java.util.ArrayList;
import java.util.List;

public class SlideMenuDrawerLayout extends DrawerLayout {

    /**
     * Bands that are checked in insertion order; null entries are allowed and skipped.
     */
    private List<MenuInterceptArea> interceptAreas = new ArrayList<>();

    public SlideMenuDrawerLayout(Context context) {
        this(context, null);
    }

    public SlideMenuDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addInterceptArea(MenuInterceptArea interceptArea) {
        if (interceptAreas == null) {
            interceptAreas = new ArrayList<>();
        }
        interceptAreas.add(interceptArea);
    }

    public void clearInterceptAreas() {
        if (interceptAreas != null) {
            interceptAreas.clear();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the drawer closed, the bands are ignored entirely.
        if (!isDrawerOpen(Gravity.START)) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ObjectUtils.isEmpty(interceptAreas)) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean isInterceptArea = false;
        // Only MOVE is tested, so DrawerLayout still sees the DOWN event and can track the
        // gesture.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < interceptAreas.size(); i++) {
                MenuInterceptArea interceptArea = interceptAreas.get(i);
                if (interceptArea == null) {
                    continue;
                }
                int top = interceptArea.getTop();
                int bottom = interceptArea.getBottom();
                // Both bounds are inclusive and are compared with this view's local y. For a band
                // with top 200 and bottom 400, y = 400 is not intercepted, while y = 401 falls
                // through to the default behaviour.
                if (ev.getY() >= top && ev.getY() <= bottom) {
                    isInterceptArea = true;
                    break;
                }
            }
            if (isInterceptArea) {
                // Returning false leaves the move with the child, and the search stops at the
                // first band that matches.
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
