package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One titled part of a brief's text, made of text, image and video blocks in order.
 */
public class BriefPart extends BaseModel {

    public String title;

    /**
     * Null when the answer has no "content_info" key.
     */
    @SerializedName("content_info")
    public List<BriefPartContentInfo> contentInfo;
}
