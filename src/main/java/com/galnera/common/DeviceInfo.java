package com.galnera.common;

import android.os.Build;

import com.galnera.utils.Utils;

/**
 * Facts about this device and this install.
 */
public class DeviceInfo {

    /**
     * The id of this install.
     */
    public static String getUdid() {
        return Utils.getUUid();
    }

    /**
     * The major Android version, e.g. 12.
     */
    public static int getOsVersion() {
        String release = Build.VERSION.RELEASE;
        try {
            // "12.1" and "12" both give 12. A leading dot, a non-numeric release or a null release
            // gives 0.
            int dot = release.indexOf('.');
            return Integer.parseInt(dot > 0 ? release.substring(0, dot) : release);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
