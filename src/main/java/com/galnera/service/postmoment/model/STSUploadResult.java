package com.galnera.service.postmoment.model;

import com.galnera.component.net.model.BaseModel;

/**
 * An upload done: the id the video service gave the video and the address of its cover.
 */
public class STSUploadResult extends BaseModel {

    public String videoId;
    public String imageUrl;

    /**
     * Both values are stored as given; neither is checked, so either may be null.
     */
    public STSUploadResult(String videoId, String imageUrl) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
    }
}
