/*
 * Builds argument bundles for VisualVideoCommentDialog and shows that dialog through a fragment
 * manager. Callers chain newInstance, then setArguments, then one of the show overloads. Each show
 * call creates a fresh dialog whose arguments are copied from the stored bundle.
 */
package com.galnera.module.audiovisual.dialog;

import android.os.Bundle;

import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;

public class CommentListDialogController {

    private Bundle mBundle;

    public static CommentListDialogController newInstance() {
        return new CommentListDialogController();
    }

    /**
     * Each call replaces the stored bundle, so only the latest arguments reach the next dialog.
     * The object type is always stored as the string "1".
     */
    public CommentListDialogController setArguments(String objId, String objUrl, String videoId, String id, int origin) {
        mBundle = new Bundle();
        mBundle.putString("com.galnera.arg_object_id", objId);
        mBundle.putString("com.galnera.arg_object_type", String.valueOf(1));
        mBundle.putString("com.galnera.arg_share_url", objUrl);
        mBundle.putString("com.galnera.video_id", videoId);
        mBundle.putString("com.galnera.video_id", videoId);
        mBundle.putString("com.galnera.arg_comment__id", id);
        mBundle.putInt("com.galnera.arg_origin", origin);
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }


    /**
     * Adds the dialog under its simple class name as the tag. commitAllowingStateLoss lets the add
     * go through even after the activity has saved its state, and any exception is printed and
     * swallowed.
     */
    public void show(BaseActivity activity) {
        try {
            final VisualVideoCommentDialog fragment = createFragment();
            activity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, VisualVideoCommentDialog.class.getSimpleName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(BaseFragment fragment) {
        try {
            final VisualVideoCommentDialog dialogFragment = createFragment();
            // A fragment that is not attached to a host has no manager, so nothing is shown.
            if (fragment.getFragmentManager() == null) return;
            fragment
                    .getFragmentManager()
                    .beginTransaction()
                    .add(dialogFragment, VisualVideoCommentDialog.class.getSimpleName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies into a new bundle, so a later setArguments call cannot change a dialog that was
     * already created. If no arguments were ever set, the dialog gets an empty bundle.
     */
    private VisualVideoCommentDialog createFragment() {
        final Bundle bundle = new Bundle();
        if (mBundle != null) {
            bundle.putAll(mBundle);
        }
        return VisualVideoCommentDialog.newInstance(bundle);
    }

}
