/*
 * Identifies a comment to remove by id and group, with mType giving its level and parentCommentId
 * its parent for nested replies.
 */
package com.galnera.component.comment;

import com.galnera.component.net.model.BaseModel;

public class CommentRemoveEventBusInfo extends BaseModel {

    public static final int COMMENT = 0; // 表示评论
    public static final int REPLY = 1; // 表示评论的回复
    public static final int REPLY_TO_REPLY = 2; // 表示回复的回复;

    public String commentId;
    public String groupId;
    public int mType;
    public String parentCommentId; // 如果是楼中楼，需要传递父评论 id

}
