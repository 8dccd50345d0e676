/*
 * Collects a Bundle and an optional dismiss listener, then show creates a fresh
 * ExcellentCommentShareDialogFragment and adds it through the activity's support fragment manager.
 * Calls must go in order: newInstance first, setListener optionally chained, show last, because
 * show reads both fields.
 */
package com.galnera.module.hole.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galnera.base.BaseActivity;

/**
 * Builder that shows ExcellentCommentShareDialogFragment with the given arguments. The listener is optional
 * and is attached before the fragment is added.
 */
public class ExcellentCommentShareDialogController {

    private ExcellentCommentShareDialogFragment.OnRankShareDismissListener mListener;
    private Bundle mBundle;

    @NonNull
    public static ExcellentCommentShareDialogController newInstance(Bundle bundle) {
        ExcellentCommentShareDialogController controller = new ExcellentCommentShareDialogController();
        controller.setBundle(bundle);
        return controller;
    }

    private void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }

    @NonNull
    public ExcellentCommentShareDialogController setListener(ExcellentCommentShareDialogFragment.OnRankShareDismissListener listener) {
        mListener = listener;
        return this;
    }

    public void show(BaseActivity activity) {
        // Returns without showing when the activity is null or finishing, so no transaction is
        // started on a host that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A new fragment is built on each call, so calling show twice adds two dialogs under the
        // same tag.
        ExcellentCommentShareDialogFragment fragment = ExcellentCommentShareDialogFragment.newInstance(mBundle);
        if (null != mListener) {
            fragment.setOnRankShareDismissListener(mListener);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // commitAllowingStateLoss avoids the exception thrown after onSaveInstanceState, at the
        // cost that this add can be lost if state is later restored.
        ft.add(fragment, "ExcellentCommentShareDialogFragment").commitAllowingStateLoss();
    }
}
