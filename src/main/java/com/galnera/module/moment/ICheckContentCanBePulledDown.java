/*
 * Contract a pull-to-refresh container uses to ask its content whether a pull may start, plus the
 * refresh listener and scrolling it needs.
 */
package com.galnera.module.moment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface ICheckContentCanBePulledDown {

    boolean checkContentCanBePulledDown();

    OnRefreshListener getOnRefreshListener();

    boolean hasContent();

    void smoothScrollToTop();
}
