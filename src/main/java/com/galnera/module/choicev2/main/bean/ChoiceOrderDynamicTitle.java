/*
 * Title row of item type 4 under MODULE_TYPE_MY_SUBSCRIBE that carries a current page number and
 * an update count.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class ChoiceOrderDynamicTitle extends BaseMultiItemModel {
    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int mapOfModuleType() {
        return ChoiceMain.MODULE_TYPE_MY_SUBSCRIBE;
    }

    public int cur_page;
    public int update_count; // 我的订阅最新更新条数
}
