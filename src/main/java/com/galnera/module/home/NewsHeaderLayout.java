/*
 * A frame layout that switches off pull-to-refresh on a linked HXRefreshLayout while a touch
 * gesture is in progress on it, then switches it back on when the gesture ends. setRefreshLayout
 * must be called before touches arrive; until then, or if it is given null, events pass through
 * with no effect on refresh.
 */
package com.galnera.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class NewsHeaderLayout extends BaseFrameLayout {

    private HXRefreshLayout refreshLayout;

    public NewsHeaderLayout(Context context) {
        super(context);
        initView(context);
    }

    public NewsHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewsHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

    }

    public void setRefreshLayout(HXRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is not masked, so secondary-pointer down and up events match none of these
        // cases and leave the refresh state unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                // Refresh is turned off on the first finger down and stays off for the whole
                // gesture.
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP so that refresh is switched back on even when a parent
            // takes over the gesture; otherwise it would stay disabled.
            case MotionEvent.ACTION_CANCEL:
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                }
                break;
        }
        // Every event is still dispatched normally, so this view and its children receive every
        // event, and their result is returned.
        return super.dispatchTouchEvent(ev);
    }
}
