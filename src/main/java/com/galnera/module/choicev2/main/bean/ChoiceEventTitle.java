/*
 * Title row of item type 10 that maps itself to MODULE_TYPE_EVENT_CHOICE through mapOfModuleType.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class ChoiceEventTitle extends BaseMultiItemModel {
    @Override
    public int getItemType() {
        return 10;
    }

    @Override
    public int mapOfModuleType() {
        return ChoiceMain.MODULE_TYPE_EVENT_CHOICE;
    }
}
