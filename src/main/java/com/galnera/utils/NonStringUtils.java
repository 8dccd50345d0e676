/*
 * Maps null to an empty string and returns any other string unchanged.
 */
package com.galnera.utils;

public class NonStringUtils {

    public static String get(String string) {
        return null == string ? "" : string;
    }
}
