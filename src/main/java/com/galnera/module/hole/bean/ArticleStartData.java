/*
 * Holds one rank section: its name, the current and previous ranked items, a link to more, share
 * info and reminder info. Multi-word fields are mapped from snake_case JSON keys.
 */
package com.galnera.module.hole.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

import java.util.List;

public class ArticleStartData extends BaseModel {
    public String name;
    @SerializedName("rank_objects")
    public List<XiuStarEntity> rankObjects;
    @SerializedName("last_rank_objects")
    public List<XiuStarEntity> lastRankObjects;
    @SerializedName("more_url")
    public String moreUrl;
    @SerializedName(value = "share_info")
    public HxShareInfo shareInfo;//分享实体
    @SerializedName(value = "remind_info")
    public RemindInfo remindInfo;
}
