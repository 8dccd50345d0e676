/*
 * Holds flags for a title row: whether an empty layout is shown beneath it and whether its more
 * button is hidden.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceOrderTitle extends BaseModel {

    /**
     * 是否显示空布局
     */
    private boolean isShowEmptyLayout;

    private boolean hideMoreBtn;

    /**
     * Leaves hideMoreBtn at its default of false, so the more button stays visible.
     */
    public ChoiceOrderTitle(boolean isShowEmptyLayout) {
        this.isShowEmptyLayout = isShowEmptyLayout;
    }

    public ChoiceOrderTitle(boolean isShowEmptyLayout, boolean hideMoreBtn) {
        this.isShowEmptyLayout = isShowEmptyLayout;
        this.hideMoreBtn = hideMoreBtn;
    }

    public boolean isHideMoreBtn() {
        return hideMoreBtn;
    }

    public boolean isShowEmptyLayout() {
        return isShowEmptyLayout;
    }
}
