/*
 * Holds a comment result: a status code, a numeric comment id, several message texts, content, a
 * uid string and the nested CommentItem.
 */
package com.galnera.component.commentv2.input.model;

import com.galnera.component.commentv2.model.CommentItem;
import com.galnera.component.net.model.BaseModel;

public class CommentInfo extends BaseModel{
    public int code;
    public int comment_id;
    public String message;
    public String content;
    public String funny_message;
    public String show_to_uid;
    public CommentItem comment;
}
