package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;

/**
 * One tab of the moments screen: its title, optional icon, position, and the category it lists
 * (-1 for the fixed tabs, which list no category).
 */
public class MomentContainerTab extends BaseModel {

    private final String name;
    /**
     * Starts at 0 until set.
     */
    private int tabIndex;
    /**
     * -1 marks a fixed tab, and category tabs set their own id.
     */
    private int categoryId = -1;
    /**
     * -1 means the tab has no icon.
     */
    private int imageId = -1;

    public MomentContainerTab(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
