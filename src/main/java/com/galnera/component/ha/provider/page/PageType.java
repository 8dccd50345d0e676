/*
 * Source-only int annotation marking whether a page name is the current page (0) or the previous
 * one (1).
 */
package com.galnera.component.ha.provider.page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PageType {
    int CUR_PAGE = 0;

    int PRE_PAGE = 1;
}
