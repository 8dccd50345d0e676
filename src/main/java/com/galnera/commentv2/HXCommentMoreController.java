/*
 * Tracks the comment "more" dialog binder that is currently shown, through a lazily created,
 * double-checked singleton. Setting a new binder hides the previous one first. destroy() hides the
 * current binder and leaves none stored.
 */
package com.galnera.commentv2;

import com.galnera.component.comment.viewbinder.CommentMoreDialogViewBinder;

/**
 * Description: 评论更多弹窗的单例监听类
 */
public class HXCommentMoreController {

    private HXCommentMoreController() {

    }

    private static HXCommentMoreController mInstance;

    private CommentMoreDialogViewBinder mCurrentShowCommentMoreViewBinder;

    public static HXCommentMoreController getInstance() {
        if (null == mInstance) {
            synchronized (HXCommentMoreController.class) {
                if (null == mInstance) {
                    mInstance = new HXCommentMoreController();
                }
            }
        }
        return mInstance;
    }

    public CommentMoreDialogViewBinder getCurrentShowViewBinder() {
        return mCurrentShowCommentMoreViewBinder;
    }

    public void setCurrentShowViewBinder(CommentMoreDialogViewBinder viewBinder) {
        // Hides the previous binder before replacing it. This also happens when the new value is
        // null, as destroy() relies on.
        if (null != mCurrentShowCommentMoreViewBinder) {
            mCurrentShowCommentMoreViewBinder.hide();
        }
        mCurrentShowCommentMoreViewBinder = viewBinder;
    }

    public void destroy() {
        setCurrentShowViewBinder(null);
    }
}
