package com.galnera.service.postmoment.model;

import com.galnera.component.net.model.BaseModel;

/**
 * A short video to upload: the video, its cover image, the text it goes with, and the credentials
 * fetched for the upload.
 */
public class STSUploadEntity extends BaseModel {

    public String videoPath;
    public String imagePath;
    public String content;
    public STSToken stsToken;

    public STSUploadEntity(String videoPath, String imagePath, String content) {
        this.videoPath = videoPath;
        this.imagePath = imagePath;
        this.content = content;
    }
}
