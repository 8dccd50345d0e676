/*
 * Title row of item type 7 that maps itself to MODULE_TYPE_COLUMN_RECOMMEND through
 * mapOfModuleType.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class ChoiceColumnTitle extends BaseMultiItemModel {
    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public int mapOfModuleType() {
        return ChoiceMain.MODULE_TYPE_COLUMN_RECOMMEND;
    }
}
