/*
 * A list item of fixed view type 2021 that carries the id of its timeline.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseMultiItemModel;

public class TimelineChatEntity extends BaseMultiItemModel {
    public String                    mTimeLineId;


    @Override
    public int getItemType() {
        return 2021;
    }
}
