/*
 * Feed row model of item type 2 that holds an ad module list, retail and tech membership flags,
 * and a flag named handEvent.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class ChoiceClassify extends BaseMultiItemModel {

    public boolean handEvent;

    public List<ChoiceMain.AdModule> ad_module;
    public boolean is_retail_member;
    public boolean is_tech_member;
    @Override
    public int getItemType() {
        return 2;
    }
}
