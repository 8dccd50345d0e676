package com.galnera.component.comment;

/**
 * EventBus message posted after the server has deleted a comment. For a deleted reply, isChild is
 * set and parentCommentId names the comment it replied to.
 */
public class CommentDeleteEvent {

    public String commentId;
    public boolean isChild;
    public String parentCommentId;

    /**
     * Only the id is set here. isChild stays false and parentCommentId null until the poster sets
     * them for a reply.
     */
    public CommentDeleteEvent(String commentId) {
        this.commentId = commentId;
    }
}
