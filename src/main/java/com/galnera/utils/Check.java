package com.galnera.utils;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 检测
 */
public class Check {

    public static boolean isNull(Object... objs) {
        // A call with no arguments counts as null, so isNull() is true and isNotNull() is false.
        if (objs == null || objs.length == 0) {
            return true;
        }
        for (Object obj : objs) {
            if (obj == null) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNotNull(Object... objs) {
        if (objs == null || objs.length == 0) {
            return false;
        }
        for (Object obj : objs) {
            if (obj == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isEmpty(final Object obj) {
        return ObjectUtils.isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isNotEmpty(final Object obj) {
        return ObjectUtils.isNotEmpty(obj);
    }

    /**
     * Return whether o1 is equals to o2.
     *
     * @param o1 The first object.
     * @param o2 The second object.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean equals(final Object o1, final Object o2) {
        return ObjectUtils.equals(o1, o2);
    }
}
