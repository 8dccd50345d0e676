/*
 * Source-only annotation whose companion holds cache key strings as constants.
 */
package com.galnera.common

@Retention(AnnotationRetention.SOURCE)
annotation class MMKVCacheKey {
    companion object {
        /** 最近一次阅览的时间  */
        const val LAST_READ_BRIEF_TIME = "last_read_brief_time"
    }
}
