/*
 * List row model that carries a title string and is marked with the fixed item type 17.
 */
package com.galnera.module.choicev2.mine.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 我的精选-订阅Tab
 */
public class MineSubscribeLine extends BaseMultiItemModel {

    public String title;

    @Override
    public int getItemType() {
        return 17;
    }
}
