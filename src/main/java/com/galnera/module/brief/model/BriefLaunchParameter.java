/*
 * Carries the column id and category id into the column and list pages, on top of what
 * BaseLaunchParam holds.
 */
package com.galnera.module.brief.model;

import com.galnera.base.BaseLaunchParam;

/**
 * 简报专栏页与简报列表页的启动参数
 */
public class BriefLaunchParameter extends BaseLaunchParam {

    private String briefColumnId;

    /**
     * Either id may be left null by the caller.
     */
    private String briefCategoryId;

    public String getBriefColumnId() {
        return briefColumnId;
    }

    public void setBriefColumnId(String briefColumnId) {
        this.briefColumnId = briefColumnId;
    }

    public String getBriefCategoryId() {
        return briefCategoryId;
    }

    public void setBriefCategoryId(String briefCategoryId) {
        this.briefCategoryId = briefCategoryId;
    }
}
