package com.galnera.component.comment;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's sticker pack, with the id to ask for the next page after.
 */
public class UserStickerResponse extends BaseModel {

    /**
     * Null when the server sends no datalist.
     */
    @SerializedName("datalist")
    private List<UserSticker> dataList;

    /**
     * Pass it back as last_id to StickerRepository.getStickers for the following page.
     */
    @SerializedName("last_id")
    private String lastId;

    public List<UserSticker> getDataList() {
        return dataList;
    }

    public String getLastId() {
        return lastId;
    }
}
