/*
 * Fieldless row model whose only behaviour is reporting item type 12.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class ChoiceDivider extends BaseMultiItemModel {
    @Override
    public int getItemType() {
        return 12;
    }
}
