/*
 * ViewPager whose swiping can be switched off and whose one-argument setCurrentItem uses a
 * configurable animation flag. When canScroll is false, both touch handlers return false without
 * calling the superclass. Any exception from the superclass handlers is printed and treated as not
 * handled. Both flags start as true.
 */
package com.galnera.component.userpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HXViewPager extends ViewPager {

    private boolean canScroll = true;
    private boolean smoothScroll = true;

    public HXViewPager(Context context) {
        super(context);
    }

    public HXViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return canScroll && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return canScroll && super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Sends the one-argument call through the two-argument overload, so it follows the
        // smoothScroll setting.
        super.setCurrentItem(item, smoothScroll);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
