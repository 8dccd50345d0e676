/*
 * Process-wide holder for at most one CommentMoreViewBinder at a time. Setting a new binder first
 * hides the previous one, so only the latest stays shown. destroy hides the current binder and
 * clears the reference.
 */
package com.galnera.module.moment.controller;

import com.galnera.module.moment.binder.CommentMoreViewBinder;

public class CommentMoreController {
    private static CommentMoreController mInstance;
    private CommentMoreViewBinder mCommentMoreViewBinder;

    /**
     * Creates the single instance lazily and checks again inside the class lock, so a thread that
     * waited on the lock does not create a second instance.
     */
    public static CommentMoreController getInstance() {
        if (mInstance == null) {
            synchronized (CommentMoreController.class) {
                if (mInstance == null) {
                    mInstance = new CommentMoreController();
                }
            }
        }
        return mInstance;
    }

    private CommentMoreController() {
    }

    public CommentMoreViewBinder getCommentMoreViewBinder() {
        return mCommentMoreViewBinder;
    }

    public void setCommentMoreViewBinder(CommentMoreViewBinder commentMoreViewBinder) {
        if (mCommentMoreViewBinder != null) {
            mCommentMoreViewBinder.hide();
        }
        this.mCommentMoreViewBinder = commentMoreViewBinder;
    }

    public void destroy() {
        setCommentMoreViewBinder(null);
    }
}
