/*
 * Empty list row model for the subscribe tab, marked only by its fixed item type 13.
 */
package com.galnera.module.choicev2.mine.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 我的精选-订阅Tab
 */
public class MineOrderDynamicTip extends BaseMultiItemModel {

    @Override
    public int getItemType() {
        return 13;
    }


}
