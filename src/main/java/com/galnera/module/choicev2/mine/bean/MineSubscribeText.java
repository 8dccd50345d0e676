/*
 * Row model for a tappable text link. MineSubscribeTextHolder uses its type constant to choose
 * both the label and where a tap leads. Its item type is 18.
 */
package com.galnera.module.choicev2.mine.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 我的精选-订阅Tab
 */
public class MineSubscribeText extends BaseMultiItemModel {

    public static final int TYPE_MORE_COLUMN = 1; // 发现更多专栏
    public static final int TYPE_GET_VIP = 2; // 了解会员

    public int type;

    public MineSubscribeText(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 18;
    }
}
