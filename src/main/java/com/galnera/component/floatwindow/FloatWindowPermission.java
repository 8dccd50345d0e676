package com.galnera.component.floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may draw its floating player over other apps.
 */
public class FloatWindowPermission {

    /**
     * Before Android 6 the permission is granted at install time.
     */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // On Android 6 and later, a null context counts as no permission.
        return context != null && Settings.canDrawOverlays(context);
    }
}
