/*
 * Parses a decimal integer string and returns -1 when parsing throws, as it does for null or
 * non-numeric text; a real "-1" gives the same result.
 */
package com.galnera.base;

public class MemberCenterUtils {
    public static int stringToInt(String str) {
        int i = -1;
        try {
            i = Integer.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return i;
    }
}
