/*
 * Wraps a single banner item in a BaseModel, so one banner can be passed wherever models are
 * expected.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.BaseModel;

public class ChoiceAdBanner extends BaseModel {
    private BannerItem item;

    public ChoiceAdBanner(BannerItem item) {
        this.item = item;
    }

    public BannerItem getItem() {
        return item;
    }
}
