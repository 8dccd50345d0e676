/*
 * Holds the JSON fields that comment types share. Gson maps them by their snake_case names: the
 * comment and parent ids, the text, the author and the addressed user, and the agree and disagree
 * counts with the viewer's own flags.
 */
package com.galnera.module.comment.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;

public abstract class BaseComment extends BaseModel {
    @SerializedName("comment_id")
    public String commentId;

    @SerializedName("parent_comment_id")
    public String parentCommentId;

    @SerializedName("content")
    public String content;

    @SerializedName("user_info")
    public User userInfo;

    @SerializedName("agree_num")
    public int agreeNum;

    @SerializedName("disagree_num")
    public int disagreeNum;

    @SerializedName("is_agree")
    public boolean isAgree;

    @SerializedName("is_disagree")
    public boolean isDisagree;

    @SerializedName("object_type")
    public int objectType;

    @SerializedName("to_user_info")
    public User toUserInfo;
}
