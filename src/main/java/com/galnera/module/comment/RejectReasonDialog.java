/*
 * Builds the reason choices from the string array default_delete_comment_text, shows them in a
 * DeleteReasonDialog, and passes a chosen reason on to the listener. Nothing is shown when there
 * is no activity.
 */
package com.galnera.module.comment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galnera.R;

import java.util.ArrayList;

/**
 * Asks a moderator why a comment is rejected: the reason list of the delete dialog plus free text.
 * The listener gets the chosen reasons joined by ";".
 */
public class RejectReasonDialog {

    private final FragmentActivity mActivity;
    /**
     * Read when the choice arrives, not when the dialog opens, so it may be set after show.
     */
    private OnRejectListener mListener;

    private RejectReasonDialog(FragmentActivity activity) {
        mActivity = activity;
    }

    public static RejectReasonDialog newInstance(FragmentActivity activity) {
        return new RejectReasonDialog(activity);
    }

    public void setOnRejectListener(OnRejectListener listener) {
        mListener = listener;
    }

    public void show() {
        if (mActivity == null) {
            return;
        }
        ArrayList<CommentDeleteReason> reasons = new ArrayList<>();
        for (String item : mActivity.getResources().getStringArray(R.array.default_delete_comment_text)) {
            reasons.add(new CommentDeleteReason(item));
        }
        DeleteReasonDialog dialog = DeleteReasonDialog.newInstance(reasons);
        dialog.showDialog(mActivity, dialog);
        // An empty or null reason, or a missing listener, ends here with no call.
        dialog.setDeleteReasonListener(reason -> {
            if (mListener != null && !TextUtils.isEmpty(reason)) {
                mListener.onReject(reason);
            }
        });
    }

    public interface OnRejectListener {
        void onReject(String reason);
    }
}
