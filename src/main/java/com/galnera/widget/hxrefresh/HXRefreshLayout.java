package com.galnera.widget.hxrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The app's pull-to-refresh layout. Besides refreshing, the news page can arm a deeper pull: once
 * {@link #setInterceptEvent(boolean)} is on, letting go enters the "hole" instead of refreshing.
 * The layout then remembers it is in the hole, tells the {@link OnHoleEnterListener}, and hides the
 * tab bar overlay until {@link #setHoleEnter(boolean)} clears the flag again.
 */
public class HXRefreshLayout extends SmartRefreshLayout {

    /**
     * Told when a release enters the hole.
     */
    public interface OnHoleEnterListener {
        void onHoleEnter();
    }

    /**
     * The page's listener, kept here because the library is given onRelease instead.
     */
    private OnRefreshListener refreshListener;
    private OnHoleEnterListener holeEnterListener;
    private View tabBarOverlay;
    private boolean interceptEvent;
    private boolean holeEntered;

    public HXRefreshLayout(Context context) {
        super(context);
    }

    public HXRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is told about each refresh, except a release that enters the hole.
     */
    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        // Wrapping lets onRelease choose between refresh and hole; a null listener clears the
        // library's one too.
        super.setOnRefreshListener(listener == null ? null : this::onRelease);
        return this;
    }

    private void onRelease(RefreshLayout refreshLayout) {
        if (interceptEvent) {
            // The hole takes the whole release: the page's refresh listener is not called for it.
            setHoleEnter(true);
            if (holeEnterListener != null) {
                holeEnterListener.onHoleEnter();
            }
        } else if (refreshListener != null) {
            refreshListener.onRefresh(refreshLayout);
        }
    }

    /**
     * Arms (true) or disarms the hole: while armed, a release enters the hole instead of refreshing.
     */
    public void setInterceptEvent(boolean interceptEvent) {
        // Stays armed until set false; every release while armed enters the hole again.
        this.interceptEvent = interceptEvent;
    }

    public void setHoleEnterListener(OnHoleEnterListener listener) {
        this.holeEnterListener = listener;
    }

    public boolean isHoleEntered() {
        return holeEntered;
    }

    /**
     * Sets or clears the in-hole flag; the tab bar overlay is hidden while in the hole.
     */
    public void setHoleEnter(boolean holeEntered) {
        this.holeEntered = holeEntered;
        if (tabBarOverlay != null) {
            // INVISIBLE keeps the tab bar's space, so entering or leaving the hole does not shift
            // the layout.
            tabBarOverlay.setVisibility(holeEntered ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * The main screen's tab bar, hidden while in the hole; null when there is none.
     */
    public void setTabBarOverlay(View tabBarOverlay) {
        // Only the reference is stored; visibility changes first on the next setHoleEnter.
        this.tabBarOverlay = tabBarOverlay;
    }

    /**
     * True while a refresh runs or the header is held open in the hole.
     */
    public boolean isRefreshActive() {
        return isRefreshing() || holeEntered;
    }
}
