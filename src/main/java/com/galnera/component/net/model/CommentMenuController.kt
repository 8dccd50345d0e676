/*
 * Works out the comment menu's flags from the current comment item and its params, checking both
 * against the signed-in user from UserManager. Each getter reads both mutable fields again on
 * every access, so changing commentItem or params changes the next answer, and no result is
 * cached.
 */
package com.galnera.component.net.model

import com.galnera.utils.UserManager

class CommentMenuController(
    var commentItem: CommentItem?,
    var params: CommentParams?
) {

    // 折叠或手动展开状态下不能进行任何举报
    val isAllReport: Boolean
        get() = if (commentItem?.isFold == true || commentItem?.isManualUnfold == true) {
            false
        } else {
            // When the item explicitly disallows deletion, a comment that is neither folded nor
            // manually unfolded can always be reported.
            if (commentItem?.is_allow_delete_comment == false) {
                true
            } else {
                // This local shadows the isAuthorComment property. It is true when deletion is
                // allowed on someone else's comment, or when params marks the signed-in uid as the
                // author.
                val isAuthorComment = !isOneselfComment && commentItem?.is_allow_delete_comment == true || params?.isAuthor(
                    UserManager.get().uid
                ) == true
                // Even on this path your own comment is never reportable. For example, an author
                // whose own comment allows deletion gets true here, then false.
                if (isAuthorComment) {
                    !isOneselfComment
                } else {
                    false
                }
            }
        }

    // 是否为作者的操作 （有权限删除）
    val isAuthorComment: Boolean
        get() = params?.isAuthor(UserManager.get().uid) == true

    // 是否为自己评论
    val isOneselfComment: Boolean
        get() {
            return UserManager.get().currentUser?.uid == commentItem?.user_info?.uid
        }

    // 是否展示删除原因
    val isShowDeleteReason: Boolean
        get() {
            // Both conditions are needed: logged in, and params asking to show the reason.
            if (UserManager.get().isLogin) {
                if (params?.isShowDeleteReason() == true) {
                    return true
                }
            }
            return false
        }

}
