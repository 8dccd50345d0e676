package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseModel;

/**
 * Entry of the due-diligence H5 page on the choice tab: the page's url and its icons (the browser's exit icon,
 * the tab icon by day and by night).
 */
public class MTH5 extends BaseModel {

    /**
     * Unset fields stay null.
     */
    public String url;
    public String img_hx;
    public String img_day;
    public String img_night;
}
