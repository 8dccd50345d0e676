/*
 * Scroll view that forwards each scroll-position change to one optional listener, after the base
 * class has handled it, passing the new and old x and y offsets. Setting a listener replaces the
 * previous one, and null stops notifications.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.DnNestedScrollView;

public class HXNestedScrollView extends DnNestedScrollView {

    private OnScrollChangedListener scrollListener;

    public HXNestedScrollView(Context context) {
        super(context);
    }

    public HXNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
