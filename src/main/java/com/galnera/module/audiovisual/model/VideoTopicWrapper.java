/*
 * Describes a video topic by id, name, summary, follower count and follow state. Its items are
 * nested under article_list, which carries its own integer last_id and datalist.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class VideoTopicWrapper extends BaseModel {
    public String tag_id;

    public String tag_name;

    public String summary;

    public int follow_num;

    public boolean is_follow;

    public VideoArticleList article_list;

    public static class VideoArticleList extends BaseModel {
        public int last_id;

        public List<FeedItem> datalist;
    }
}
