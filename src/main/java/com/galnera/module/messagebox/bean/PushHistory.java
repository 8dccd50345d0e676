/*
 * Model for one push-history entry that Gson fills, with @SerializedName mapping keys such as
 * object_type and push_time onto fields, plus optional image, video and audio payloads.
 * getItemType folds objectType into the view-type key a multi-item list uses to pick a row layout.
 */
package com.galnera.module.messagebox.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.moment.info.MomentImageEntity;

import java.util.List;

/**
 * 推送历史
 * <p>
 * About Fields object_type
 * <p>
 * Moment 8
 * Artilce 1
 */

public class PushHistory extends BaseMultiItemModel {

    public String title;
    public String url;
    public boolean is_none_headpic;
    public String label;
    @SerializedName("object_type")
    public int objectType;
    @SerializedName("push_time")
    public long push_time;
    @SerializedName("object_id")
    public String object_id;
    @SerializedName("cover_pic")
    public String cover_pic;
    public List<MomentImageEntity> img_urls;
    public VideoInfo video;
    public HXAudioInfo audio;
    @SerializedName("is_original")
    public boolean isOriginal;
    public boolean vip_column;
    @SerializedName("subset_num")
    public int subsetNum;

    @Override
    public int getItemType() {
        // Types 8 and 16 share view type 8 and 50 keeps its own, while every other value, such as
        // 24 or 34, falls back to 1.
        switch (objectType) {
            case 8:
            case 16:
                return 8;
            case 50:
                return 50;
            default:
                return 1;
        }
    }

    public String getLabel() {
        return label;
    }

    public boolean isOriginal() {
        return isOriginal;
    }
}
