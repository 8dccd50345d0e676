package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One block of a brief part: a text, a group of images or a video, as type says.
 */
public class BriefPartContentInfo extends BaseModel {

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    public String type;

    public String text;

    @SerializedName("img_list")
    public List<BriefPartImage> imgList;

    public BriefPartVideo video;

    /**
     * Matching is exact and case-sensitive; a null or any other type makes all three checks false.
     */
    public boolean isText() {
        return TYPE_TEXT.equals(type);
    }

    public boolean isImage() {
        return TYPE_IMAGE.equals(type);
    }

    public boolean isVideo() {
        return TYPE_VIDEO.equals(type);
    }
}
