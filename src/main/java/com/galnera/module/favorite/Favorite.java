package com.galnera.module.favorite;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.User;

import java.io.Serializable;

/**
 * One entry of the favourites list (v3): what the list rows show and open. An entry whose object
 * was removed or taken down comes with object_is_valid false and the text to show instead.
 */
public class Favorite implements Serializable {

    @SerializedName("object_id")
    public String objectId;
    public String url;
    public String title;
    /**
     * Either key fills this field. If both appear, Gson keeps the last one it reads.
     */
    @SerializedName(value = "pic_path", alternate = "cover_path")
    public String picPath;
    @SerializedName("img_url")
    public String imgUrl;
    /** The badge before the title (e.g. an article's label). */
    public String mark;
    @SerializedName("author_info")
    public User authorInfo;
    /**
     * Kept as the server's text; it is not parsed into a number here.
     */
    public String agree_num;
    @SerializedName("shorts_column_id")
    public String shortsColumnId;
    /** Defaults to true, so an entry whose JSON lacks the field counts as valid. */
    @SerializedName("object_is_valid")
    public boolean objectIsValid = true;

    /**
     * Kept as the server sends it, unparsed.
     */
    @SerializedName("favorite_time")
    private String favoriteTime;
    /**
     * Only meaningful when objectIsValid is false.
     */
    @SerializedName("invalid_text")
    private String invalidText;
    @SerializedName("is_vip_article")
    private boolean vipArticle;
    @SerializedName("is_video_article")
    private boolean video;
    /**
     * A String, so the check below compares text rather than reading a JSON boolean.
     */
    @SerializedName("is_audio")
    private String audio;
    @SerializedName("is_agree")
    private boolean agree;
    @SerializedName("is_none_headpic")
    private boolean noneHeadpic;

    public String getFavoriteTime() {
        return favoriteTime;
    }

    public String getInvalidText() {
        return invalidText;
    }

    public boolean isVipArticle() {
        return vipArticle;
    }

    public boolean isVideo() {
        return video;
    }

    /** Only "1" counts as audio. */
    public boolean isAudio() {
        return "1".equals(audio);
    }

    public boolean is_agree() {
        return agree;
    }

    public boolean is_none_headpic() {
        return noneHeadpic;
    }
}
