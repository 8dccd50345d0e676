/*
 * Describes one label/value row of a user-info list, or an avatar row that pairs a label with an
 * image URL instead of right-hand text.
 */
package com.galnera.module.profile.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;

public class UserInfoBrowserItemEntity extends BaseModel {

    public String leftText;
    public String rightText;
    public String imageUrl;

    public UserInfoBrowserItemEntity() {

    }

    public UserInfoBrowserItemEntity(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getRightText() {
        // Null or empty values show as the placeholder 暂无, so an avatar row built by createAvatar
        // reads as that placeholder here.
        return ObjectUtils.isEmpty(rightText) ? "暂无" : rightText;
    }

    public static UserInfoBrowserItemEntity createAvatar(String leftText, String imageUrl) {
        UserInfoBrowserItemEntity result = new UserInfoBrowserItemEntity();
        result.leftText = leftText;
        result.imageUrl = imageUrl;
        return result;
    }

}
