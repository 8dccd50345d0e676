/*
 * Result of a successful image upload. PostImageService copies imageUrl into AliImage.url before
 * registering the sticker and does not read id.
 */
package com.galnera.service.postimage;

import com.galnera.component.net.model.BaseModel;

public class STSUploadImageResult extends BaseModel {

    public String id;
    public String imageUrl;

    public STSUploadImageResult() {
    }

    public STSUploadImageResult(String id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }
}
