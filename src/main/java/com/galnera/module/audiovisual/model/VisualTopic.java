/*
 * Describes a topic with id, name, image, summary, sub-tags and a list of feed items. It also has
 * is_more and more_text for a more entry, and show_time held as a long.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.evaluation.bean.HXTopic;

import java.util.List;

public class VisualTopic extends BaseModel {

    public String tag_name;

    public int tag_id;

    public String pic;

    public String summary;

    public String dateline;

    public String min_article_num;

    public List<HXTopic> tags;

    public boolean is_more;

    public long show_time;

    public String more_text;

    public String url;

    public List<FeedItem> article_list;
}
