/*
 * Describes one subscribed user's update, read from JSON by Gson under the keys named below. It
 * extends User with update and object identifiers and a read flag, and its itemType makes it a
 * multi-type list item.
 */
package com.galnera.module.moment.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.User;
import com.galnera.component.userpage.UserCenterTabType;

public class MomentSubscribeUserUpdate extends User implements MultiItemEntity {
    @SerializedName("update_type")
    public int updateType;

    @SerializedName("object_type")
    public int objectType;

    @SerializedName("object_id")
    public int objectId;

    @SerializedName("is_read")
    public boolean isRead;

    public static final int DEFAULT = 1;

    public static final int MORE = 2;

    public boolean notifyItemChanged;

    /**
     * Starts as DEFAULT, so entries draw as user rows unless setItemType switches them to MORE.
     */
    private int itemType = MomentSubscribeUserUpdate.DEFAULT;

    @Override
    public int getItemType() {
        return itemType;
    }

    @UserCenterTabType
    public int getUpdateType() {
        return updateType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
