/*
 * ViewPager whose touch paging can be switched off. When disabled, it neither intercepts touches
 * nor handles them, so children still receive them. The flag is read only in the two touch
 * methods.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galnera.widget.base.DnViewPager;

public class EnableScrollViewPager extends DnViewPager {

	private boolean scrollEnabled = true;

	public EnableScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent e) {
		if (isScrollEnabled()) {
			return super.onInterceptTouchEvent(e);
		}
		return false;
	}

	@Override public boolean onTouchEvent(MotionEvent e) {
		// While disabled, super is never called and the event is reported unhandled.
		if (isScrollEnabled()) {
			return super.onTouchEvent(e);
		}
		return false;
	}


	public boolean isScrollEnabled() {
		return scrollEnabled;
	}

	public void setEnableScroll(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}
}
