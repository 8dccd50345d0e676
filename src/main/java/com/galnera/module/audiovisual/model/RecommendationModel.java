/*
 * One page of recommended feed items. Gson maps datalist and last_id to dataList and lastId for
 * paging.
 */
package com.galnera.module.audiovisual.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class RecommendationModel extends BaseModel {
    @SerializedName("datalist")
    public List<FeedItem> dataList;
    @SerializedName("last_id")
    public String lastId;
}
