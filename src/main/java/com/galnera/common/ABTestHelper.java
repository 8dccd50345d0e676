/*
 * Returns true only when the cached user group number is exactly 2.
 */
package com.galnera.common;

import com.galnera.db.sp.PersistenceUtils;

public class ABTestHelper {
    public static boolean isPushDeceiveGroupB() {
        return 2 == PersistenceUtils.getUserGroupCache();
    }
}
