package com.galnera.component.userpage;

import com.galnera.component.net.model.BaseModel;

/**
 * Share data: current tab index, share image and share page link.
 */
public class ShareInfo extends BaseModel {

    // 当前所在的Tab
    public int currentTab;

    // 分享图
    public String shareImage;

    // 分享的h5
    public String shareUrl;
}
