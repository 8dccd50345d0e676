/*
 * Model for a vote title row, reporting item type 2023 to the multi-type list.
 */
package com.galnera.module.article;

import com.galnera.component.net.model.BaseMultiItemModel;

public class TimelineVoteTitle extends BaseMultiItemModel {
    public String vote_title;

    @Override
    public int getItemType() {
        return 2023;
    }
}
