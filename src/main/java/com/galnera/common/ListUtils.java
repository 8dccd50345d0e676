package com.galnera.common;

import java.util.List;

/**
 * Compares the lists of two feed items.
 */
public class ListUtils {

    /**
     * Both null, or the same size with equal items in the same order.
     */
    public static boolean isSameList(List<?> first, List<?> second) {
        // The same reference, including both null, counts as equal.
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            Object a = first.get(i);
            Object b = second.get(i);
            // Items are compared with equals, null-safe and in order, so [a, b] and [b, a] differ.
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }
}
