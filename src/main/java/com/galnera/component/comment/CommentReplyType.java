/*
 * Source-only int codes for what a reply targets: the subject itself, a reply, or a comment.
 */
package com.galnera.component.comment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommentReplyType {
    /**
     * 回复主题
     */
    int replySubject = 0;
    /**
     * 回复评论的回复
     */
    int replyToReply = 1;

    /**
     * 回复评论
     */
    int replyComment = 2;
}
