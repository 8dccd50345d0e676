/*
 * Shows an alert that explains why a comment was folded, with title, content and hint text from
 * string resources. newInstance wraps the given context, and each showWhyFoldDialog call builds
 * and shows a new CommonAlertDialog.
 */
package com.galnera.module.comment;

import android.content.Context;

import com.galnera.R;
import com.galnera.widget.CommonAlertDialog;

/**
 * 「为啥会收起来」tip
 */
public class WhyFoldDialog {

    private Context mContext;

    private WhyFoldDialog(Context context) {
        this.mContext = context;
    }

    public static WhyFoldDialog newInstance(Context context) {
        return new WhyFoldDialog(context);
    }

    public void showWhyFoldDialog() {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(mContext);
        commonAlertDialog.withContent(mContext.getString(R.string.why_fold), mContext.getString(R.string.why_fold_content), "").
                withHint(mContext.getString(R.string.no_net_sure));
        commonAlertDialog.show();
    }
}
