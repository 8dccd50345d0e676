/*
 * Pairs a timeline with a list of multi-type items to render with it. The constructor stores both
 * references as given, and showMore starts false.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class TimelineDetailShareEntity extends BaseModel {
    public Timeline                      event;
    public List<BaseMultiItemModel> eventList; // 事件进展
    public boolean                       showMore;

    public TimelineDetailShareEntity(Timeline timeline, List<BaseMultiItemModel> eventList) {
        this.event = timeline;
        this.eventList = eventList;
    }
}
