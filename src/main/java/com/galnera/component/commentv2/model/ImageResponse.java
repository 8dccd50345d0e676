package com.galnera.component.commentv2.model;

import com.galnera.component.net.model.BaseModel;

/**
 * What the server answers for a picture added to the user's pictures: its sticker id.
 */
public class ImageResponse extends BaseModel {

    /**
     * Named after the JSON key, so it maps with no annotation; null when the key is missing.
     */
    private String sticker_id;

    public String getSticker_id() {
        return sticker_id;
    }
}
