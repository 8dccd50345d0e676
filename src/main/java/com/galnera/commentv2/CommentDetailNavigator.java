/*
 * Resolves the context to its activity and, only when that is a BaseActivity, shows a
 * VisualCommentDialog built from the object, video and comment ids and the origin.
 */
package com.galnera.commentv2;

import android.app.Activity;
import android.content.Context;

import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.module.audiovisual.dialog.VisualCommentDialog;

/**
 * Opens a comment's detail: the comment sheet of its object, scrolled to that comment.
 */
public final class CommentDetailNavigator {

    private CommentDetailNavigator() {
    }

    public static void navigate(Context context, int origin, String videoId, String objectId, String commentId) {
        Activity activity = ContextUtils.getActivity(context);
        if (!(activity instanceof BaseActivity)) {
            // A context with no BaseActivity behind it, such as the application context, opens
            // nothing.
            return;
        }
        VisualCommentDialog.newInstance()
                .setArgs(objectId, null, videoId, commentId, origin)
                .show((BaseActivity) activity);
    }
}
