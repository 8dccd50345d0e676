/*
 * Year list item carrying a year string, reporting fixed view type 27.
 */
package com.galnera.module.choicev2.company;

import com.galnera.component.net.model.BaseMultiItemModel;

public class Years extends BaseMultiItemModel {
    String year;

    @Override
    public int getItemType() {
        return 27;
    }
}
