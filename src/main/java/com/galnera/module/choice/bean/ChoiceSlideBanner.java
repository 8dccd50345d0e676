/*
 * Wraps a list of banner items in a single BaseModel.
 */
package com.galnera.module.choice.bean;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ChoiceSlideBanner extends BaseModel {
    private List<BannerItem> list;

    /**
     * Stores the caller's list reference, so later changes to that list show through getList.
     */
    public ChoiceSlideBanner(@NonNull List<BannerItem> list) {
        this.list = list;
    }

    public List<BannerItem> getList() {
        return list;
    }
}
