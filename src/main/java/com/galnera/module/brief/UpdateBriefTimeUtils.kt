package com.galnera.module.brief

import com.blankj.utilcode.util.ObjectUtils
import com.tencent.mmkv.MMKV

/**
 * Keeps the latest brief publish time seen in default MMKV under last_read_brief_time, stored as a
 * numeric string.
 */
class UpdateBriefTimeUtils {
    companion object {
        /**
         * A null time is ignored. When nothing is stored yet, the time is written. Otherwise it is
         * written only if it is greater, so "1200" replaces "1000" but "900" does not. Any parse
         * failure is swallowed and skips the write.
         */
        fun updateBriefPublishTime(publishTime: String?) {
            if(publishTime == null) return
            try {
                var lastReadBriefTime: Long? = null
                val value = MMKV.defaultMMKV()?.decodeString("last_read_brief_time", null)
                if (value != null) {
                    lastReadBriefTime = value.toLong()
                }
                if (ObjectUtils.isEmpty(lastReadBriefTime)) {
                    MMKV.defaultMMKV()?.encode("last_read_brief_time", publishTime)
                } else {
                    val time = publishTime.toLong()
                    if (time > lastReadBriefTime!!) {
                        MMKV.defaultMMKV()?.encode("last_read_brief_time", publishTime)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
