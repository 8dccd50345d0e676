/*
 * Feed row model that carries a list of banner entries and reports item type 1 from getItemType.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class ChoiceBanner extends com.galnera.component.net.model.BaseMultiItemModel {
    public List<BannerItem> bannerList;
    @Override
    public int getItemType() {
        return 1;
    }
}
