/*
 * Parses text as a float, giving 0 for malformed input.
 */
package com.galnera.utils;

public class CashUtils {
    public static float string2Float(String content) {
        float result;
        try {
            // Only NumberFormatException is caught, so "abc" yields 0f and "12.5" yields 12.5f.
            result = Float.parseFloat(content);
        } catch (NumberFormatException e) {
            result = 0;
        }
        return result;
    }
}
