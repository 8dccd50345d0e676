package com.galnera.common.manager;

import android.content.Context;
import android.provider.Settings;

/**
 * Permissions the app checks outside the runtime-permission flow.
 */
public class PermissionManager {

    /**
     * Whether the app may draw floating windows over other apps.
     */
    public static boolean hasOverlayPermission(Context context) {
        // A null context gives false. Settings.canDrawOverlays needs API 23 or higher.
        return context != null && Settings.canDrawOverlays(context);
    }
}
