/*
 * Holds a bundle and, on showDialog, adds a UserMarkDialogFragment built from it to the activity's
 * fragment manager. Call setBundle before showDialog, or nothing is shown.
 */
package com.galnera.ui.dialog;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.base.BaseActivity;

public class UserMarkDialogController {
    private Bundle mBundle;

    public static UserMarkDialogController newInstance() {
        return new UserMarkDialogController();
    }

    public UserMarkDialogController setBundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public void showDialog(BaseActivity activity) {
        // Without a bundle carrying the serializable "com.galnera.arg_data" there is nothing to
        // show, so no dialog is added.
        if (mBundle == null || mBundle.getSerializable("com.galnera.arg_data") == null) {
            return;
        }

        // A finishing or destroyed activity cannot take a fragment transaction, so the dialog is
        // skipped.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        // commitAllowingStateLoss lets the add go through even after the activity saved its state,
        // though the dialog may then not be restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(UserMarkDialogFragment.newInstance(mBundle), UserMarkDialogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}
