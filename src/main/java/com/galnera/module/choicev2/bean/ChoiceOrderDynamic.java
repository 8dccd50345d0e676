/*
 * Dynamic item with module type 1 and item type 5.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.module.choicev2.main.bean.ChoiceItem;

/**
 * 口袋书订阅专栏最近一期的文章信息 展示 bean
 */
public class ChoiceOrderDynamic extends ChoiceItem {

    public ChoiceOrderDynamic() {}

    /**
     * Sets the inherited itemPosition, which the no-argument constructor leaves at its default.
     */
    public ChoiceOrderDynamic(int itemPosition) {
        this.itemPosition = itemPosition;
    }


    /**
     * Dimension of block
     */
    @Override
    public int mapOfModuleType() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
