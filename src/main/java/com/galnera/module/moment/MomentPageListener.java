package com.galnera.module.moment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A page inside a container with one pull-to-refresh layout: the container asks the page shown for the
 * listener that reloads it and sets it on the layout.
 */
public interface MomentPageListener {

    /**
     * Asked each time the shown page changes, so a pull reloads that page.
     */
    OnRefreshListener getRetryListener();
}
