/*
 * Keeps a share dialog's arguments and optional dismiss listener, so the dialog can be shown from
 * a BaseActivity as often as needed.
 */
package com.galnera.module.hole.dialog;

import android.os.Bundle;

import com.galnera.base.BaseActivity;

/**
 * Holds the arguments and dismiss listener, and builds a fresh ExcellentCommentShareDialogFragment each time
 * show is called.
 */
public class XiuStartWinningCertificateDialogController {

    private Bundle mBundle;
    private ExcellentCommentShareDialogFragment.OnRankShareDismissListener mListener;

    public static XiuStartWinningCertificateDialogController newInstance(Bundle bundle) {
        XiuStartWinningCertificateDialogController controller = new XiuStartWinningCertificateDialogController();
        controller.setBundle(bundle);
        return controller;
    }

    private void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    /**
     * Returns this so the call can be chained after newInstance; the listener is applied on every
     * show.
     */
    public XiuStartWinningCertificateDialogController setListener(ExcellentCommentShareDialogFragment.OnRankShareDismissListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Skips a null or finishing activity. It commits with state loss allowed under a fixed tag,
     * and does not check for an existing fragment, so each call adds a new dialog even if one is
     * already showing.
     */
    public void show(BaseActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ExcellentCommentShareDialogFragment dialog = ExcellentCommentShareDialogFragment.newInstance(mBundle);
        if (mListener != null) {
            dialog.setOnRankShareDismissListener(mListener);
        }
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, "ExcellentCommentShareDialogFragment")
                .commitAllowingStateLoss();
    }
}
