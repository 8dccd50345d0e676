/*
 * Holds one article rank entry with its rank and period ids, work title, reminder flag and share
 * info. getItemType always reports 512, which list adapters use to pick its layout.
 */
package com.galnera.module.hole.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

public class ArticleStar extends BaseModel implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 512;
    }

    public String rank_id;//榜单ID
    public String period_num;//期数
    @SerializedName("object_title")
    public String worksName;//作品名
    public String rank_r_id;//榜单ID
    public boolean is_remind;//是否开启提醒
    @SerializedName(value = "share_info")
    public HxShareInfo shareInfo;//分享实体
}
