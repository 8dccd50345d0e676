/*
 * Section header row with a title and an optional link text. The holder hides the link when
 * moreText is null or empty. Its item type is 14.
 */
package com.galnera.module.choicev2.mine.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 我的精选-订阅Tab
 */
public class MineSubscribeTitle extends BaseMultiItemModel {

    public String title;
    public String moreText;

    public MineSubscribeTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 14;
    }
}
