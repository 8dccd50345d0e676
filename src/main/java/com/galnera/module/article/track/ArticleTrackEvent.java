package com.galnera.module.article.track;

import com.galnera.component.net.model.CommentItem;
import com.galnera.module.home.listener.TrackEvent;

/**
 * A tap in the article page's comment area that the page tracks, with the comment it was on.
 */
public class ArticleTrackEvent extends TrackEvent {

    private CommentItem commentItem;

    public CommentItem getCommentItem() {
        return commentItem;
    }

    public void setCommentItem(CommentItem commentItem) {
        this.commentItem = commentItem;
    }
}
