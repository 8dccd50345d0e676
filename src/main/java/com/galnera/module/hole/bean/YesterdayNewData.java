package com.galnera.module.hole.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;

/**
 * An article or video picked for a day of the hole's yesterday list.
 */
public class YesterdayNewData extends BaseModel {

    @SerializedName("object_id")
    private String objectId;
    private String title;
    @SerializedName("pic_path")
    private String picPath;
    private String url;
    @SerializedName("user_info")
    private User userInfo;
    @SerializedName("video_info")
    private VideoInfo videoInfo;
    /**
     * The count shown at the row's end (favourites of the article).
     */
    @SerializedName("show_action_num")
    private String showActionNum;

    public String getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getUrl() {
        return url;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public String getShowActionNum() {
        // A string, shown as sent, not parsed as a number.
        return showActionNum;
    }
}
