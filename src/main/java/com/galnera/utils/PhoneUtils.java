package com.galnera.utils;

import java.util.regex.Pattern;

/**
 * Checks of the mobile numbers users type into forms.
 */
public class PhoneUtils {

    private static final Pattern MAINLAND = Pattern.compile("^1\\d{10}$");
    /**
     * Digits only, so a leading "+", spaces inside or dashes fail.
     */
    private static final Pattern FOREIGN = Pattern.compile("^\\d{4,15}$");

    /**
     * An 11-digit mainland China mobile number.
     */
    public static boolean isMainlandMobile(String mobile) {
        // Only surrounding spaces are trimmed; a number with spaces around it passes.
        return mobile != null && MAINLAND.matcher(mobile.trim()).matches();
    }

    /**
     * A mobile number of another country: 4 to 15 digits, without the country code.
     */
    public static boolean isForeignMobile(String mobile) {
        return mobile != null && FOREIGN.matcher(mobile.trim()).matches();
    }
}
