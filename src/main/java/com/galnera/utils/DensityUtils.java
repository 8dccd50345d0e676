package com.galnera.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.security.SecureRandom;

/**
 * Screen and device facts that Utils does not give.
 */
public class DensityUtils {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One shared SecureRandom serves all calls; its output can't be predicted from earlier
     * strings.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The short comment last shown on the product detail screen.
     */
    private static String shortCommentText;

    public static boolean isLandscape(Activity activity) {
        return activity != null
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A large screen (tablet class) by the system's screen layout.
     */
    public static boolean isTablet() {
        // The system configuration is read, not the app's, so overrides in the app's resources
        // don't affect it. LARGE and XLARGE both count.
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * A device the system counts as low on memory.
     */
    public static boolean isLowEndDevice(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service gives false rather than an exception.
        return manager != null && manager.isLowRamDevice();
    }

    /**
     * Letters and digits, chosen at random, of the given length.
     */
    public static String getRandomString(int length) {
        // A negative length gives an empty string. The max keeps a negative capacity from
        // throwing.
        StringBuilder builder = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            // There are 62 characters, each equally likely; a length of 8 gives 62^8 possible
            // strings.
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    public static void saveShortCommentText(String text) {
        shortCommentText = text;
    }
}
