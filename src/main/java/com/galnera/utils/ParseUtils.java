/*
 * Parses strings to int, float, double and long. Null or empty input becomes 0, and a
 * NumberFormatException is caught so that bad input also yields 0.
 */
package com.galnera.utils;

import android.text.TextUtils;

/**
 * 空字符串按 0 解析, 解析失败时返回 0
 */
public class ParseUtils {

    public static int parseInt(String string) {
        int ret = 0;
        // Null or empty input becomes "0". Text such as "12a", or a value beyond int range,
        // throws; the exception is printed and 0 is returned.
        if (TextUtils.isEmpty(string)) {
            string = "0";
        }
        try {
            ret = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static float parseFloat(String string) {
        float ret = 0;
        if (TextUtils.isEmpty(string)) {
            string = "0";
        }
        try {
            // Unlike Integer.parseInt, Float.parseFloat trims surrounding whitespace, so " 1.5 "
            // parses to 1.5.
            ret = Float.parseFloat(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static double parseDouble(String string) {
        double ret = 0;
        if (TextUtils.isEmpty(string)) {
            string = "0";
        }
        try {
            ret = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static long parseLong(String string) {
        long ret = 0;
        if (TextUtils.isEmpty(string)) {
            string = "0";
        }
        // Long range applies here, so "3000000000" parses, whereas parseInt returns 0 for it.
        try {
            ret = Long.parseLong(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }

}
