/*
 * A handler claims a page via interrupt and then supplies the replacement name, which may be null.
 */
package com.galnera.component.ha.provider.page;

import javax.annotation.Nullable;

public interface PageHandler {

    boolean interrupt(@PageType int pageType, String pageName);

    @Nullable
    String getPageName();
}
