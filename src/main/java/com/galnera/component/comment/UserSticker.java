package com.galnera.component.comment;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.Sticker;
import com.google.gson.annotations.SerializedName;

/**
 * A sticker in the user's own sticker pack: the pack entry's id and the sticker itself.
 */
public class UserSticker extends BaseModel {

    /**
     * Id of this entry in the user's pack, kept apart from the sticker's own id.
     */
    @SerializedName("user_sticker_id")
    private String userStickerId;

    /**
     * Null when the answer has no sticker_info; setStickerInfo can replace it.
     */
    @SerializedName("sticker_info")
    private Sticker stickerInfo;

    public String getUserStickerId() {
        return userStickerId;
    }

    public Sticker getStickerInfo() {
        return stickerInfo;
    }

    public void setStickerInfo(Sticker stickerInfo) {
        this.stickerInfo = stickerInfo;
    }
}
