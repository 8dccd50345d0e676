/*
 * Names the file to upload. PostImageService builds it from the compressed path and leaves
 * stsImageToken unset.
 */
package com.galnera.service.postimage;

import com.galnera.component.net.model.BaseModel;

public class STSUploadImageEntity extends BaseModel {

    public String imagePath;
    public STSImageToken stsImageToken;

    public STSUploadImageEntity(String imagePath) {
        this.imagePath = imagePath;
    }
}
