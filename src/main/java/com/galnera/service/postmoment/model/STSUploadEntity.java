package com.galnera.service.postmoment.model;

import com.galnera.component.net.model.BaseModel;

/**
 * One video upload: the video, its cover picture and the text it goes with; the credentials are
 * added once the server has given them.
 */
public class STSUploadEntity extends BaseModel {

    public String videoPath;
    public String imagePath;
    public String content;
    /**
     * The constructor leaves stsToken null; it must be filled before the credentials are used.
     */
    public STSToken stsToken;

    public STSUploadEntity(String videoPath, String imagePath, String content) {
        this.videoPath = videoPath;
        this.imagePath = imagePath;
        this.content = content;
    }
}
