/*
 * A User record that is also a list item with one of three view types.
 */
package com.galnera.module.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.User;

public class ReviewTeamInfo extends User implements MultiItemEntity {

    public static final int MORE = 9002;
    public static final int HOLDER = 9003;
    public static final int USER = 9001;

    @Override
    public int getItemType() {
        // empty is checked first: with empty true the type is HOLDER (9003) even when both fields
        // are 0. With empty false it is MORE (9002) if isMore, else USER (9001).
        return empty ? HOLDER : isMore() ? MORE : USER;
    }

    public int adapterPosition;
    public int adapterDataSize;

    public boolean empty;

    public boolean isMore() {
        // Both fields default to 0, so a new item counts as MORE until they are set.
        return adapterPosition == 0 && adapterDataSize == 0;
    }

    public ReviewTeamInfo() {
    }

    public ReviewTeamInfo(boolean empty) {
        this.empty = empty;
    }
}
