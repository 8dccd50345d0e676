/*
 * Event item fixed at module type 4 and item type 11, adding no fields to ChoiceItem.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.module.choicev2.main.bean.ChoiceItem;

/**
 * 口袋书活动/经董会议 展示 bean
 */
public class ChoiceEvent extends ChoiceItem {

    /**
     * Dimension of block
     */
    @Override
    public int mapOfModuleType() {
        return 4;
    }

    @Override
    public int getItemType() {
        return 11;
    }
}
