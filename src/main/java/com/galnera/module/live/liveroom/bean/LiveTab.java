/*
 * Pairs a tab type code with its title, both set by the only constructor.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;

/**
 * 用于传递tab数据
 */
public class LiveTab extends BaseModel {

    public int tabType;
    public String tabTitle;

    public LiveTab(int tabType, String tabTitle) {
        this.tabType = tabType;
        this.tabTitle = tabTitle;
    }
}
