/*
 * Fieldless row model whose only behaviour is reporting item type 30.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

public class ChoiceMoreVisit extends BaseMultiItemModel {

    @Override
    public int getItemType() {
        return 30;
    }
}
