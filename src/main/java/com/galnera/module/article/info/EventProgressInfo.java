/*
 * A list item of view type 2018 that wraps a timeline's event progress list. loadMoreEvent starts
 * true, and a progress controller can be attached.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.article.EventProgressDataController;

import java.util.List;

public class EventProgressInfo extends BaseMultiItemModel {
    public boolean                   loadMoreEvent = true;
    public EventProgressDataController   progressDataController;
    public List<TimelineEvent> event_progress; // 事件进展列表


    public EventProgressInfo( List<TimelineEvent> event_progress) {
        this.event_progress = event_progress;
    }

    @Override
    public int getItemType() {
        return 2018;
    }
}
