/*
 * A topic search row whose type is set by the constructor. The no-argument constructor leaves the
 * type at 0, which matches neither NO_RELEVANCE nor COMMON.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class HXTopicData extends BaseMultiItemModel {

    public static final int NO_RELEVANCE = 9001;
    public static final int COMMON = 9002;

    private int itemType;

    // 数据部分
    public HXTopic topic;

    public HXTopicData() {
    }

    public HXTopicData(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
