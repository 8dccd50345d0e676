/*
 * Row model for a "more" entry. It holds a count string and a kind constant, which
 * MineSubscribeMoreHolder turns into a label and posts back when the row is tapped. Its item type
 * is 16.
 */
package com.galnera.module.choicev2.mine.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 我的精选-订阅Tab
 */
public class MineSubscribeMore extends BaseMultiItemModel {

    public static final int TYPE_COLUMN = 1; // 专栏
    public static final int TYPE_ACTIVITY = 2; // 活动
    public static final int TYPE_ARTICLE = 3; // 文章

    public String number; // 数量
    /**
     * Should be one of the TYPE_ constants above. Any other value gives an empty label prefix in
     * the holder.
     */
    public int type;

    public MineSubscribeMore(String number, int type) {
        this.number = number;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 16;
    }
}
