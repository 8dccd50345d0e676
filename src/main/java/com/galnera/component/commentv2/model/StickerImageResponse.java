package com.galnera.component.commentv2.model;

import com.galnera.component.comment.UserSticker;
import com.galnera.component.net.model.BaseModel;

/**
 * What the server answers for a sticker added to the user's sticker pack: the new pack entry.
 */
public class StickerImageResponse extends BaseModel {

    /**
     * Null when the answer carries no sticker; check it before reading the pack entry.
     */
    private UserSticker sticker;

    public UserSticker getSticker() {
        return sticker;
    }
}
