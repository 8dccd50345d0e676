/*
 * Gson model for a recommendation block: a list of day entries, each with date strings, its own
 * more_url link and a top list of feed items.
 */
package com.galnera.module.search.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class HXSearchRecommend extends BaseModel {

    @SerializedName("datalist")
    public List<DateEntity> dataList;
    @SerializedName("more_url")
    public String moreUrl;
    public String name;


    public static class DateEntity extends BaseModel {
        @SerializedName("other_format_day")
        public String otherFormatDay;
        @SerializedName("day")
        public String day;
        //排行榜网址
        @SerializedName("more_url")
        public String moreUrl;
        //列表
        @SerializedName("top_list")
        public List<topThreeList> topList;
    }

    /**
     * Adds nothing to FeedItem, so top list entries deserialize with FeedItem's fields alone.
     */
    public static class topThreeList extends FeedItem {
    }
}
