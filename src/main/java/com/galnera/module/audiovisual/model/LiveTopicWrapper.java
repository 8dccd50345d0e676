/*
 * Describes a live topic by id, title and summary. Its live entries sit one level down in
 * live_list.datalist, following a nested response object.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.live.model.LiveInfo;

import java.util.List;

public class LiveTopicWrapper extends BaseModel {
    public String tag_id;

    public String title;

    public String summary;

    public LiveList live_list;

    public static class LiveList extends BaseModel {
        public List<LiveInfo> datalist;
    }
}
