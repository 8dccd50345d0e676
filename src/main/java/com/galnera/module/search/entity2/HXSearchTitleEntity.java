package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;

/**
 * Title row of one section of the search results: the title, an optional subtitle and whether the
 * section offers "more".
 */
public class HXSearchTitleEntity extends BaseModel {

    private String title;
    /**
     * Optional; it stays null unless set.
     */
    private String subTitle;
    /**
     * False by default, so a section offers no "more" unless it is set.
     */
    private boolean showMore;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean getShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
