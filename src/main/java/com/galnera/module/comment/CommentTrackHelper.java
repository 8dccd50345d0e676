package com.galnera.module.comment;

import android.content.Context;
import android.text.TextUtils;

import com.galnera.R;
import com.galnera.widget.CommonAlertDialog;

/**
 * The tips a comment row opens from its hint texts: why a comment was folded, and why it did not
 * pass review.
 */
public class CommentTrackHelper {

    private final Context mContext;

    private CommentTrackHelper(Context context) {
        mContext = context;
    }

    /**
     * The context is held for as long as the helper lives. With a null context, every method
     * returns without doing anything.
     */
    public static CommentTrackHelper with(Context context) {
        return new CommentTrackHelper(context);
    }

    /** Explains why comments get folded. */
    public void showWhyFold() {
        if (mContext == null) {
            return;
        }
        WhyFoldDialog.newInstance(mContext).showWhyFoldDialog();
    }

    /** Shows the reason the comment did not pass review; nothing when there is none. */
    public void showNoPassReason(String reason) {
        // A null context or an empty reason shows nothing.
        if (mContext == null || TextUtils.isEmpty(reason)) {
            return;
        }
        new CommonAlertDialog(mContext)
                .withContent(null, reason, "")
                .withHint(mContext.getString(R.string.no_net_sure))
                .show();
    }
}
