package com.galnera.module.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Takes the user to the system's notification settings of this app, so notifications can be
 * turned on; the app's details page where the system has no such screen.
 */
public class NotificationSettingsUtils {

    public void jmp(Context context) {
        // Where no activity handles the notification settings action, startActivity throws
        // ActivityNotFoundException and the app's details page opens instead.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof android.app.Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // This start is not caught; an exception here reaches the caller.
            context.startActivity(details);
        }
    }
}
