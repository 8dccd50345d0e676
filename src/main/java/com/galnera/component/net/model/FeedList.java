/*
 * One page of feed items with paging ids, share data and request metadata. toString renders the
 * whole object as JSON.
 */
package com.galnera.component.net.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedList extends BaseModel {

    public String name;
    public String introduce;
    public String desc;
    public long last_time;
    public String cid;
    public String abtest;
    public String share_pic;
    public String share_url;
    public String title;
    public String request_id;
    public int bought;

    /**
     * Filled from last_id and first_id and held as long, so values beyond the int range are kept.
     */
    @SerializedName("last_id")
    public long lastId;
    @SerializedName("first_id")
    public long firstId;

    public List<FeedItem> datalist;

    /**
     * Builds a new Gson on each call and serializes every field, including the full datalist, so
     * the output grows with the page size.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
