package com.galnera.module.newsv3.model;

import com.galnera.ad.component.core.bean.ADData;

/**
 * One row of a channel feed: what it shows (obj: a bean or a list of banner rows) and the ad it
 * carries.
 */
public class ChannelItemData {
    /**
     * Banner pages read this: ADData makes an ad page and a BannerItem an article page.
     */
    public Object obj;
    private ADData adData;

    public ADData getAdData() {
        return adData;
    }

    public void setAdData(ADData adData) {
        this.adData = adData;
    }
}
