/*
 * Collects the arguments for the comment list bottom sheet in a Bundle and shows a
 * VisualVideoCommentDialog built from them. Callers chain newInstance, then one of the
 * setArguments variants, then show. Each show creates a new dialog from a copy of the current
 * bundle and remembers it, so isShow reports on the latest one. The two short setters fix the
 * object type, 1 for a video and 8 for a moment, and delegate to the six-argument form.
 */
package com.galnera.module.audiovisual.dialog;

import android.os.Bundle;

import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;

public class HXCommentListDialogController {

    /**
     * Starts as an empty bundle, so show still works with no arguments when no setter was called.
     */
    private Bundle mBundle = new Bundle();

    private VisualVideoCommentDialog mVisualVideoCommentDialog;

    public static HXCommentListDialogController newInstance() {
        return new HXCommentListDialogController();
    }

    public HXCommentListDialogController setArguments(String objectId, String shareUrl, String videoId,
                                                               String commentId, int origin) {
        // object type 1: video
        return setArguments(objectId,
                String.valueOf(1),
                shareUrl,
                videoId,
                commentId,
                origin);
    }

    /**
     * Moments carry no video id, so an empty string is stored under the video id key.
     */
    public HXCommentListDialogController setArgumentsMoment(String objectId, String shareUrl, String commentId, int origin) {
        // object type 8: moment
        return setArguments(objectId,
                String.valueOf(8),
                shareUrl,
                "",
                commentId,
                origin);
    }

    public HXCommentListDialogController setArguments(String objectId,
                                                      String objectType,
                                                      String shareUrl,
                                                      String videoId,
                                                      String commentId,
                                                      int origin) {
        // A fresh bundle on each call keeps values from an earlier call out of this one, and
        // returning this lets the call chain straight into show.
        mBundle = new Bundle();
        mBundle.putString("com.galnera.arg_object_id", objectId);
        mBundle.putString("com.galnera.arg_object_type", objectType);
        mBundle.putString("com.galnera.arg_share_url", shareUrl);
        mBundle.putString("com.galnera.video_id", videoId);
        mBundle.putString("com.galnera.arg_comment__id", commentId);
        mBundle.putInt("com.galnera.arg_origin", origin);

        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void show(BaseActivity activity) {
        try {
            mVisualVideoCommentDialog = createFragment();
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where commit would throw; any other failure is only logged.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(mVisualVideoCommentDialog, VisualVideoCommentDialog.class.getSimpleName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(BaseFragment fragment) {
        try {
            // The dialog is created and remembered before the null check, so for a detached
            // fragment nothing is shown and isShow returns false.
            mVisualVideoCommentDialog = createFragment();
            if (fragment.getFragmentManager() == null) {
                return;
            }
            fragment.getFragmentManager()
                    .beginTransaction()
                    .add(mVisualVideoCommentDialog, VisualVideoCommentDialog.class.getSimpleName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private VisualVideoCommentDialog createFragment() {
        // The dialog gets its own copy, so changes made through getBundle after show do not reach
        // a dialog that already exists.
        Bundle bundle = new Bundle();
        if (mBundle != null) {
            bundle.putAll(mBundle);
        }
        return VisualVideoCommentDialog.newInstance(bundle);
    }

    public boolean isShow() {
        // Only the most recently shown dialog is checked, and it counts as shown only while its
        // fragment is visible.
        return mVisualVideoCommentDialog != null && mVisualVideoCommentDialog.isVisible();
    }
}
