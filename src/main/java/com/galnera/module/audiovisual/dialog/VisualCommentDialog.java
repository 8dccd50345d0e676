package com.galnera.module.audiovisual.dialog;

import android.os.Bundle;

import com.galnera.base.BaseActivity;

/**
 * Opens the comment list of a video, an article or a review as a bottom sheet (VisualVideoCommentDialog) over
 * the screen: the caller sets what it is about, adds the sheet's other arguments to {@link #getArgs()}, then
 * shows it; it can close the sheet it showed.
 */
public class VisualCommentDialog {

    /**
     * One bundle serves every show, so values set later are seen by the next sheet shown.
     */
    private final Bundle args = new Bundle();
    private VisualVideoCommentDialog dialog;

    public static VisualCommentDialog newInstance() {
        return new VisualCommentDialog();
    }

    /**
     * @param objectId  the video, article or review whose comments are shown
     * @param shareUrl  the link a shared comment points at
     * @param videoId   the video, when the comments are a video's
     * @param commentId the comment the list scrolls to, or empty
     * @param origin    where the sheet was opened from
     */
    public VisualCommentDialog setArgs(String objectId, String shareUrl, String videoId, String commentId, int origin) {
        args.putString("com.galnera.arg_object_id", objectId);
        args.putString("com.galnera.arg_share_url", shareUrl);
        args.putString("com.galnera.video_id", videoId);
        args.putString("com.galnera.arg_comment__id", commentId);
        args.putInt("com.galnera.arg_origin", origin);
        return this;
    }

    public Bundle getArgs() {
        return args;
    }

    public void show(BaseActivity activity) {
        // Nothing is shown over a missing or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = VisualVideoCommentDialog.newInstance(args);
        dialog.show(activity.getSupportFragmentManager(), VisualVideoCommentDialog.class.getSimpleName());
    }

    public boolean isShowing() {
        // getDialog() is null until the sheet has created its dialog, so a sheet that was just
        // shown can still read as not showing.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    public void close() {
        if (dialog != null && dialog.isAdded()) {
            // Allowing state loss lets the sheet close after the activity has saved its state.
            dialog.dismissAllowingStateLoss();
        }
        dialog = null;
    }
}
