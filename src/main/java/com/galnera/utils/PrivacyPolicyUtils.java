package com.galnera.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The parts of the privacy consent state that PrivacyPolicyStatus does not keep.
 */
public class PrivacyPolicyUtils {

    private static final String PREF_NAME = "galnera_privacy";
    private static final String TOURIST_MODE = "tourist_mode";

    /**
     * Whether the user chose to browse as a guest without accepting the policy.
     */
    public static boolean isTouristMode() {
        // False until set, so a fresh install is not in guest mode.
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(TOURIST_MODE, false);
    }

    public static void setTouristMode(boolean touristMode) {
        Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(TOURIST_MODE, touristMode).apply();
    }

    /**
     * Once the changed policy is accepted no update is pending any more.
     */
    public static void setPrivacyUpdateNeeded(boolean needed) {
        // True changes nothing; only false clears the stored policy config, ending the pending
        // update.
        if (!needed) {
            PrivacyPolicyStatus.setPolicyConfig(null);
        }
    }
}
