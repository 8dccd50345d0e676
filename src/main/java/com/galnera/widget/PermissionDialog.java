/*
 * Builds and shows an AlertDialog asking for the draw-over-other-apps permission, through one
 * shared instance reached by get(). show() does nothing while a dialog is still showing for a live
 * activity. The positive button sends the user to the overlay setting, or to the app's details
 * page if no activity handles that.
 */
package com.galnera.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.galnera.R;

/**
 * Asks the user to allow the app to draw over other apps, which the floating audio and live
 * windows need, and opens the system setting for it. Only one such dialog shows at a time.
 */
public final class PermissionDialog {

    /**
     * The only instance, so every caller shares the dialog and origin fields.
     */
    private static final PermissionDialog INSTANCE = new PermissionDialog();

    private AlertDialog dialog;
    /**
     * Set back to -1 whenever the dialog is dismissed.
     */
    private int origin = -1;

    private PermissionDialog() {
    }

    public static PermissionDialog get() {
        return INSTANCE;
    }

    /**
     * Where the request came from (8025: the live room's small window); -1 when unknown.
     */
    public PermissionDialog setOrigin(int origin) {
        this.origin = origin;
        return this;
    }

    public void show(Activity activity) {
        // A dialog still marked as showing is replaced when its owner activity has finished or
        // been destroyed, so a stale one never blocks a new request.
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing() && !isOwnerGone())) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.widget_permission_overlay_title)
                .setMessage(R.string.widget_permission_overlay_message)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton(R.string.widget_permission_open_settings, (d, which) -> openSettings(activity))
                .create();
        // Records the activity so that isOwnerGone can check it on the next show.
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(d -> origin = -1);
        dialog.show();
    }

    private boolean isOwnerGone() {
        Activity owner = dialog.getOwnerActivity();
        return owner == null || owner.isFinishing() || owner.isDestroyed();
    }

    private static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fallback when no activity answers the overlay-settings intent: it opens the details
            // screen of the same package instead.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
