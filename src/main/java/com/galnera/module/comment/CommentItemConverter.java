/*
 * Each overload builds a new CommentItem and copies the same fields across from one source type. A
 * null source gives back an empty CommentItem, so no overload returns null. Fields are assigned,
 * not cloned: user_info and stickerList end up as the same objects the source holds, so a change
 * through either shows in both.
 */
package com.galnera.module.comment;

import com.galnera.component.net.model.CommentItem;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.moment.info.MomentSingleCommentInfo;

/**
 * Copies what the long-press menu reads (author, text, stickers, fold state and the server's
 * permission flags) from the other comment beans into a {@link CommentItem} for {@link DialogParameter}.
 */
public final class CommentItemConverter {

    /**
     * Only static methods, so no instances.
     */
    private CommentItemConverter() {
    }

    public static CommentItem convert(CommentItem.ReplyComment reply) {
        CommentItem item = new CommentItem();
        // An empty item rather than null lets callers read its fields without a check.
        if (reply == null) {
            return item;
        }
        item.comment_id = reply.comment_id;
        item.content = reply.content;
        item.user_info = reply.user_info;
        item.isFold = reply.isFold;
        item.isManualUnfold = reply.isManualUnfold;
        item.stickerList = reply.stickerList;
        item.is_allow_delete_comment = reply.is_allow_delete_comment;
        item.is_allow_fold_comment = reply.is_allow_fold_comment;
        item.is_allow_reject_comment = reply.is_allow_reject_comment;
        return item;
    }

    public static CommentItem convert(MomentDetailCommentInfo info) {
        CommentItem item = new CommentItem();
        if (info == null) {
            return item;
        }
        item.comment_id = info.comment_id;
        item.content = info.content;
        item.user_info = info.user_info;
        item.isFold = info.isFold;
        item.isManualUnfold = info.isManualUnfold;
        item.stickerList = info.stickerList;
        item.is_allow_delete_comment = info.is_allow_delete_comment;
        item.is_allow_fold_comment = info.is_allow_fold_comment;
        item.is_allow_reject_comment = info.is_allow_reject_comment;
        return item;
    }

    /**
     * Unlike the other two, sets no stickerList, and takes the delete permission from the field
     * named isAllowDeleteComment.
     */
    public static CommentItem convert(MomentSingleCommentInfo info) {
        CommentItem item = new CommentItem();
        if (info == null) {
            return item;
        }
        item.comment_id = info.comment_id;
        item.content = info.content;
        item.user_info = info.user_info;
        item.isFold = info.isFold;
        item.isManualUnfold = info.isManualUnfold;
        item.is_allow_delete_comment = info.isAllowDeleteComment;
        item.is_allow_fold_comment = info.is_allow_fold_comment;
        item.is_allow_reject_comment = info.is_allow_reject_comment;
        return item;
    }
}
