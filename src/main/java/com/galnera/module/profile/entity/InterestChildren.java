/*
 * One row of the interest-tag list. Besides the tag fields filled from JSON, it carries an item
 * type that a multi-type list adapter reads through getItemType to pick a row layout. Rows default
 * to TAG, and createTitle builds a TITLE row that holds only the parent's name.
 */
package com.galnera.module.profile.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class InterestChildren extends BaseModel implements MultiItemEntity {

    /**
     * 子标签id
     */
    @SerializedName("tag_id")
    public String tagId;
    /**
     * 标签名
     */
    @SerializedName("tag_name")
    public String tagName;
    /**
     * 是否已选择
     */
    public boolean select;
    /**
     * 是否关注
     */
    @SerializedName("is_follow")
    public boolean isFollow;

    public String parentName;
    public boolean isFirstTitle;

    /**
     * Starts as TAG, so rows built by the no-argument constructor, including those parsed from
     * JSON, are tag rows unless changed.
     */
    public int itemType = TAG;
    public static final int TITLE = 1;
    public static final int TAG = 2;
    public static final int INSTRUCTIONS = 3;
    public static final int BOTTOM_MARGIN = 4;

    public static InterestChildren createTitle(String parentName) {
        InterestChildren title = new InterestChildren(TITLE);
        title.parentName = parentName;
        return title;
    }

    public InterestChildren() {
    }

    public InterestChildren(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
