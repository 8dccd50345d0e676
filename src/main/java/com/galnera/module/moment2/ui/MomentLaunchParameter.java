package com.galnera.module.moment2.ui;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.info.MomentContainerTab;

/**
 * What a moment list page of the moments screen lists: its tab and, for a category tab, the
 * category.
 */
public class MomentLaunchParameter extends BaseModel {

    /**
     * Stays 0 when not set; categoryName and tabInfo stay null until set.
     */
    private int categoryId;
    private String categoryName;
    private MomentContainerTab tabInfo;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public MomentContainerTab getTabInfo() {
        return tabInfo;
    }

    public void setTabInfo(MomentContainerTab tabInfo) {
        this.tabInfo = tabInfo;
    }
}
