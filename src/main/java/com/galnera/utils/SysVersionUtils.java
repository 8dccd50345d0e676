/*
 * Reads /system/build.prop to detect an EMUI build and compares dotted version strings
 * numerically. isEMUI4 returns true only when the EMUI API-level key exists and the Android
 * release is at most 6.0.3. Any IOException from reading the properties makes it return false.
 * compareVersion walks the two versions part by part and treats extra trailing zero parts as
 * equal.
 */
package com.galnera.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 针对某些手机，划分sdk版本针对
 */

public class SysVersionUtils {

    /**
     * build.prop keys: only the EMUI API level is checked for presence, and the release key is fed
     * to compareVersion.
     */
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    /**
     * 系统版本号
     */
    private static final String KEY_ANDROID_VERSION_CODE = "ro.build.version.release";

    public static boolean isEMUI4() {
        try {
            final BuildProperties prop = BuildProperties.newInstance();
            if (prop.getProperty(KEY_EMUI_API_LEVEL, null) != null) {
                LogUtil.i("isEMUI", prop.getProperty(KEY_EMUI_API_LEVEL, null));
                // Example: release "6.0" against "6.0.3" gives -1, so this returns true; "7.0"
                // gives 1 and returns false; a missing release key defaults to "0" and returns
                // true.
                return compareVersion(prop.getProperty(KEY_ANDROID_VERSION_CODE, "0"), "6.0.3") != 1;
            }
        } catch (final IOException e) {
            // Ignore
        }
        return false;
    }


    /**
     * 根据两个软件版本号对比
     *
     * @param v1
     * @param v2
     * @return 如果v1>v2,则返回1
     * 如果v1==v2,则返回0
     * 如果v1<v2,则返回-1
     */
    public static int compareVersion(String v1, String v2) {
        // Identical strings return early; a null v1 throws NullPointerException.
        if (v1.equals(v2)) {
            return 0;
        }
        String[] version1Array = v1.split("\\."); // 注意此处为正则匹配，不能用.;
        String[] version2Array = v2.split("\\.");
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        int index = 0;
        // Advances while the parts are equal, and diff keeps the first nonzero difference; e.g.
        // "6.1" against "6.0.3" stops at index 1 with diff 1.
        for (; index < minLen && (diff = parseInt(version1Array[index]) - parseInt(version2Array[index])) == 0; index++) {

        }
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                // Leftover parts are parsed with plain Integer.parseInt, so a non-numeric suffix
                // here throws NumberFormatException; "1.0.0" against "1" returns 0 because the
                // extra parts are zero.
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }


    /**
     * Strips every non-digit before parsing, so "3rc" becomes 3, while a part with no digits
     * becomes "" and throws NumberFormatException.
     */
    private static int parseInt(String p) {
        // 去掉字符串中所有的非数字字符
        p = Pattern.compile("[^0-9]").matcher(p).replaceAll("").trim();
        return Integer.parseInt(p);
    }


    /**
     * Read-only wrapper over the properties loaded from build.prop; each method delegates to
     * java.util.Properties.
     */
    public static class BuildProperties {

        private final Properties properties;

        /**
         * Throws IOException when build.prop cannot be opened or read, which isEMUI4 turns into
         * false.
         */
        private BuildProperties() throws IOException {
            properties = new Properties();
            // Read from the /system/build.prop file
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
        }

        public boolean containsKey(final Object key) {
            return properties.containsKey(key);
        }

        public boolean containsValue(final Object value) {
            return properties.containsValue(value);
        }

        public Set<Map.Entry<Object, Object>> entrySet() {
            return properties.entrySet();
        }

        public String getProperty(final String name) {
            return properties.getProperty(name);
        }

        public String getProperty(final String name, final String defaultValue) {
            return properties.getProperty(name, defaultValue);
        }

        public boolean isEmpty() {
            return properties.isEmpty();
        }

        public Enumeration<Object> keys() {
            return properties.keys();
        }

        public Set<Object> keySet() {
            return properties.keySet();
        }

        public int size() {
            return properties.size();
        }

        public Collection<Object> values() {
            return properties.values();
        }

        public static BuildProperties newInstance() throws IOException {
            return new BuildProperties();
        }

    }
}
