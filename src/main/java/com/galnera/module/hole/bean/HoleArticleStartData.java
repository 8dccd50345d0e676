/*
 * Gson bean for a rank list response. @SerializedName maps snake_case JSON keys such as
 * rank_objects onto camelCase fields, while name is matched by its own name. The current and
 * previous rank entries share the HoleXiuStarEntity type.
 */
package com.galnera.module.hole.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

import java.util.List;

public class HoleArticleStartData extends BaseModel  {

    @SerializedName("rank_objects")
    public List<HoleXiuStarEntity> rankObjects;
    @SerializedName("more_url")
    public String moreUrl;
    public String name;
    @SerializedName("remind_info")
    public RemindInfo remindInfo;
    @SerializedName("last_rank_objects")
    public List<HoleXiuStarEntity> lastRankObjects;
    @SerializedName("share_info")
    public HxShareInfo shareInfo;
}
