/*
 * Bundles the image path, optional STS token and material type for an upload; PostTalkImageService
 * sets only the path and the type.
 */
package com.galnera.component.creator.upload;

import com.galnera.component.net.model.BaseModel;
import com.galnera.service.postimage.MaterialType;
import com.galnera.service.postimage.STSImageToken;

public class UploadParams extends BaseModel {
    public String imagePath;
    public STSImageToken stsImageToken;
    public MaterialType materialType;

    public UploadParams(String imagePath) {
        this.imagePath = imagePath;
    }
}
