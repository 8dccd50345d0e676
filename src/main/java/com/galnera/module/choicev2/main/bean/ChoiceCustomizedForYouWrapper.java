/*
 * Deprecated row of item type 26 that wraps a list of ChoiceCustomizedForYou entries; the list is
 * null until assigned.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

@Deprecated
public class ChoiceCustomizedForYouWrapper extends BaseMultiItemModel {

    public List<ChoiceCustomizedForYou> data;

    @Override
    public int getItemType() {
        return 26;
    }
}
