package com.galnera.component.net.model;

import com.galnera.utils.UserManager;

/**
 * What a comment's more-menu offers the viewer: whether the comment is the viewer's own, whether
 * the viewer wrote the content it is on, whether deleting asks for a reason, and whether it may be
 * reported.
 */
public class CommentMenuController {

    private final CommentItem comment;
    private final CommentParams params;

    public CommentMenuController(CommentItem comment, CommentParams params) {
        this.comment = comment;
        this.params = params;
    }

    public boolean isOneselfComment() {
        return comment != null && comment.user_info != null && UserManager.get().isMe(comment.user_info.uid);
    }

    public boolean isAuthorComment() {
        return params != null && UserManager.get().isLogin() && params.isAuthor(UserManager.get().getUid());
    }

    public boolean isShowDeleteReason() {
        return params != null && UserManager.get().isLogin() && params.isShowDeleteReason();
    }

    /** Anyone may report a comment that is not their own and is not folded. */
    public boolean isAllReport() {
        return comment != null && !isOneselfComment() && !comment.isFold && !comment.isManualUnfold;
    }
}
