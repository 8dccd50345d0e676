package com.galnera.module.newsv3.model;

import com.galnera.ad.component.core.bean.ADData;

/**
 * One row of the depth feed: what it shows (obj: a bean, or a list of child rows), the ad it
 * carries, the section it belongs to (id, name, "see all" url) for tracking, its position in
 * the feed, and whether it is the selected page of a pager row.
 */
public class NewsListItemData {
    public Object obj;
    /**
     * When a club short is opened from this row, this value is also passed as its visit source.
     */
    public String moduleName;
    public String sectionId;
    public String moduleUrl;
    public int position;
    public boolean select;
    /** The position of the row this one sits in, for tracking (0-based). */
    public int supSubscribe;
    /**
     * This is kept apart from obj; banner pages test obj for ADData instead.
     */
    private ADData adData;

    public ADData getAdData() {
        return adData;
    }

    public void setAdData(ADData adData) {
        this.adData = adData;
    }
}
