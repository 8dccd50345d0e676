/*
 * String constants meant for the target query parameter.
 */
package com.galnera.common.router;

public @interface HXArticleRouterTargetParam {
    /**
     * 打开详情
     */
    String DETAIL = "detail";
    /**
     * 打开详情，并评论 tab
     */
    String TAB = "tab";
}
