package com.galnera.module.brief;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentParams;

/**
 * Arguments of the brief detail list: the comment settings its comment rows use.
 */
public class BriefAdapterParams extends BaseModel {
    /**
     * Null until setCommentParams is called. The comment rows get whatever was set last.
     */
    private CommentParams commentParams;

    public CommentParams getCommentParams() {
        return commentParams;
    }

    public void setCommentParams(CommentParams commentParams) {
        this.commentParams = commentParams;
    }
}
