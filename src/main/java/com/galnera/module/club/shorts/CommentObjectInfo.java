package com.galnera.module.club.shorts;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.google.gson.annotations.SerializedName;

/**
 * What a comment list is about, as the comment sheet shows it above the comments: its author.
 */
public class CommentObjectInfo extends BaseModel {

    /**
     * Gson fills this from the user_info key, and it stays null when the answer lacks that key.
     */
    @SerializedName("user_info")
    private User userInfo;

    public User getUserInfo() {
        return userInfo;
    }
}
