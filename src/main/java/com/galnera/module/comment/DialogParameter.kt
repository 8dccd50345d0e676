/*
 * Decides which actions a comment's action dialog offers. It reads permission flags and fold state
 * from the wrapped CommentItem and compares the current user from UserManager with the comment's
 * writer and the object's author. A folded or manually unfolded comment loses the copy, sticker
 * and report entries.
 */
package com.galnera.module.comment

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.CommentItem
import com.galnera.component.net.model.User
import com.galnera.utils.UserManager

/**
 * objectAuthor may be null; isAuthor then compares the current uid against null.
 */
class DialogParameter(val comment: CommentItem, private val objectAuthor: User?) : BaseModel() {

    /**
     * 是否显示”删除“
     */
    fun isShowDelete(): Boolean = comment.is_allow_delete_comment

    /**
     * 是否显示”举报“
     * 未折叠时：不可删除则显示，可删除时仅非自己的评论显示
     */
    fun isShowReport(): Boolean =
        !comment.isFold && comment.isManualUnfold.not() && (!isShowDelete() || (isShowDelete() || isAuthor()) && !isMyselfComment())

    /**
     * The reject and fold entries follow the server flags on the comment directly, with no check
     * of who the current user is.
     */
    fun isShowRejectComment(): Boolean {
        return comment.is_allow_reject_comment
    }

    fun isShowFold(): Boolean {
        return comment.is_allow_fold_comment
    }

    /**
     * True both while folded and after a manual unfold, so an expanded comment still counts as
     * folded here.
     */
    private fun isFold(): Boolean {
        return comment.isFold || comment.isManualUnfold
    }

    /**
     * 是否显示”复制“
     * 折叠的评论不允许复制
     */
    fun isShowCopy(): Boolean = ObjectUtils.isNotEmpty(comment.content) && !isFold()

    /**
     * 当前用户是否是作者
     */
    fun isAuthor(): Boolean = UserManager.get().getUid() == objectAuthor?.getUid()

    /**
     * 自己的评论
     */
    fun isMyselfComment(): Boolean = UserManager.get().getCurrentUser()?.uid == comment.user_info?.uid

    /**
     * 是否显示”添加到表情包“
     * 有表情包的评论才有该项
     */
    fun isShowAddSticker(): Boolean = ObjectUtils.isNotEmpty(comment.stickerList) && !isFold()

}
