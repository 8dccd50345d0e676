/*
 * The server payload for a timeline detail page: the timeline, its progress events and its vote
 * list.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.extra.bean.ExtraVote;

import java.util.List;

public class TimelineDetailInfo extends BaseModel {
    public Timeline                event;
    public List<TimelineEvent>     event_list; // 事件进展
    public List<ExtraVote>      vote_list;

}
