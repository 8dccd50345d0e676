/*
 * Holds the response to adding a comment: status code and message, the new comment id and its
 * content, and the full comment item.
 */
package com.galnera.component.comment;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;

/**
 * 添加评论 成功后，返回的json
 */

public class CommentInfo extends BaseModel {

    public int comment_id;
    public int code;
    public String message;
    public String show_to_uid;
    public String content;
    public String funny_message;
    public CommentItem comment;


}
