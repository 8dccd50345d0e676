/*
 * Membership row model with cover address, name, description and id fields, marked with item type
 * 15.
 */
package com.galnera.module.choicev2.mine.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 我的精选-订阅Tab
 */
public class MineSubscribeVip extends BaseMultiItemModel {

    public String cover_path;
    public String name;
    public String introduce;
    public String id;

    public int itemPosition;

    @Override
    public int getItemType() {
        return 15;
    }
}
