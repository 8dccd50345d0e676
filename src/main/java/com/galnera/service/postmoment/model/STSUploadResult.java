package com.galnera.service.postmoment.model;

import com.galnera.component.net.model.BaseModel;

/**
 * An uploaded short video: its id and the address of its cover image.
 */
public class STSUploadResult extends BaseModel {

    public String videoId;
    public String imageUrl;

    public STSUploadResult(String videoId, String imageUrl) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
    }
}
