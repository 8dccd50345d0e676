package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.RecentReading;

import java.util.List;

/**
 * Recently read row, view type 9080.
 */
public class NewlyReadEntity extends BaseMultiItemModel {

    public List<RecentReading> recentReadings;

    @Override
    public int getItemType() {
        return 9080;
    }
}
