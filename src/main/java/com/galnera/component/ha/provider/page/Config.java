/*
 * Holds the ordered list of page-name handlers that PageProvider walks; every mutator returns this
 * so registrations can be chained.
 */
package com.galnera.component.ha.provider.page;

import java.util.ArrayList;
import java.util.List;

public class Config {

    private ArrayList<PageHandler> mPageHandlerList = new ArrayList<>();

    public Config addPageHandler(PageHandler pageHandler) {
        mPageHandlerList.add(pageHandler);
        return this;
    }

    public Config addPageHandler(List<PageHandler> pageHandlerList) {
        mPageHandlerList.addAll(pageHandlerList);
        return this;
    }

    public Config removePageHandler(PageHandler pageHandler) {
        mPageHandlerList.remove(pageHandler);
        return this;
    }

    public Config clearPageHandler() {
        mPageHandlerList.clear();
        return this;
    }

    /**
     * Returns the live list, not a copy, so edits through it change what PageProvider sees.
     */
    public ArrayList<PageHandler> getPageHandlerList() {
        return mPageHandlerList;
    }

}
