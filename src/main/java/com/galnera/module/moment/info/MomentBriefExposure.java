package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;

/**
 * How often the brief module of the moment list was shown on one day (date as yyyy-MM-dd).
 */
public class MomentBriefExposure extends BaseModel {

    /**
     * Starts non-null, so getDate can be compared without a null check unless setDate was given
     * null.
     */
    private String date = "";
    private int count;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
