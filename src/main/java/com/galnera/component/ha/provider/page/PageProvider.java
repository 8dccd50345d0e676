/*
 * Rewrites page names through handlers held in one static Config shared by all callers.
 */
package com.galnera.component.ha.provider.page;

import com.blankj.utilcode.util.ObjectUtils;

import javax.annotation.Nullable;

public final class PageProvider {

    private static final Config CONFIG = new Config();

    public static Config configuration() {
        return CONFIG;
    }

    /**
     * Empty names or no handlers return the input as is; otherwise handlers run in insertion
     * order, nulls skipped, and the first whose interrupt is true supplies the result, even a null
     * one.
     */
    public static String getPageName(@PageType int pageType, @Nullable String pageName) {
        if (ObjectUtils.isEmpty(pageName)) {
            return pageName;
        }
        if (ObjectUtils.isEmpty(CONFIG.getPageHandlerList())) {
            return pageName;
        }
        for (PageHandler pageHandler : CONFIG.getPageHandlerList()) {
            if (pageHandler == null) {
                continue;
            }
            if (pageHandler.interrupt(pageType, pageName)) {
                return pageHandler.getPageName();
            }
        }
        return pageName;
    }

}
