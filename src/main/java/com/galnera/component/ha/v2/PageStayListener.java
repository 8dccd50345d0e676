package com.galnera.component.ha.v2;

/**
 * Page listener whose callbacks are all optional: a page view when the page is shown, the stay
 * interval (start time, last report, now, whether the stay ended) while and after it is shown, and a
 * reset when a new stay begins. Registered with registerOnPageViewListener.
 */
public abstract class PageStayListener extends OnPageViewListener {

    /**
     * Empty by default, so a subclass overrides only the callbacks it needs.
     */
    @Override
    public void onPageView() {
    }

    /**
     * A new stay starts (first start or page switch); stay times reported after this count from
     * zero again.
     */
    public void onReset() {
    }
}
