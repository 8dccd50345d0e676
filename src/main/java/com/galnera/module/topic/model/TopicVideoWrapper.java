/*
 * Holds one page of feed items parsed by Gson, with the JSON key last_id filling lastId.
 */
package com.galnera.module.topic.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class TopicVideoWrapper extends BaseModel {
    @SerializedName("last_id")
    public long lastId;
    public List<FeedItem> datalist;
}
