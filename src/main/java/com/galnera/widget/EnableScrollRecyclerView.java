/*
 * RecyclerView whose touch scrolling can be switched off. When disabled, it neither intercepts
 * touches nor handles them itself, so children still receive them. The flag is read only in these
 * two touch methods.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galnera.widget.base.BaseRecyclerView;

public class EnableScrollRecyclerView extends BaseRecyclerView {

	private boolean scrollEnabled = true;

	public EnableScrollRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent e) {
		if (isScrollEnabled()) {
			return super.onInterceptTouchEvent(e);
		}
		return false;
	}

	@Override public boolean onTouchEvent(MotionEvent e) {
		// The && short-circuit skips super entirely while disabled, and the event is reported
		// unhandled.
		return isScrollEnabled() && super.onTouchEvent(e);
	}


	public boolean isScrollEnabled() {
		return scrollEnabled;
	}

	public void setEnableScroll(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}
}
