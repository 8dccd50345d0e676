/*
 * A page of feed items with an integer last_id, unlike the String cursors in the other page
 * models.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class VideoTopicMoreWrapper extends BaseModel {
    public int last_id;

    public List<FeedItem> datalist;
}
