/*
 * Row of item type 6 under MODULE_TYPE_MY_SUBSCRIBE that carries an update count, which its only
 * constructor requires.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class ChoiceOrderDynamicTip extends BaseMultiItemModel {

    public ChoiceOrderDynamicTip(int updateCount) {
        this.updateCount = updateCount;
    }

    public int updateCount; // 我的订阅最新更新条数
    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public int mapOfModuleType() {
        return ChoiceMain.MODULE_TYPE_MY_SUBSCRIBE;
    }
}
