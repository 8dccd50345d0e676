/*
 * Row of item type 21 that holds VipMessageTipBar entries; the list is null until assigned.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class ChoiceVipMessageTipBar extends BaseMultiItemModel {

    @Override
    public int getItemType() {
        return 21;
    }

    public List<VipMessageTipBar> datalist;
}
