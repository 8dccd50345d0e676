package com.galnera.common

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.base.App
import com.galnera.utils.Utils

class AppConfig {
    companion object {
        @JvmStatic
        var appVersion: String = ""
            get() {
                // An empty value counts as unset, so the lookup repeats until a non-empty name is
                // cached.
                if (ObjectUtils.isEmpty(field)) {
                    field = getAppVersionName()
                }
                return field
            }

        /**
         * Seconds between two checks for new videos of the followed users (the visual tab's
         * update hint).
         */
        @JvmStatic
        fun getVisualUpdateInterval(): Long = 300L

        /**
         * The profile tab's message icon shows the number of unread messages (not only a dot), and
         * the tab bar's own message hint is hidden when the profile is shown.
         */
        @JvmStatic
        fun isMessageCountMode(): Boolean = true

        /**
         * 获取真实APP版本名称 ，当APP名称未生效时，自动使用旧方法获取。
         *
         */
        private fun getAppVersionName(): String {
            return try {
                AppUtils.getAppVersionName()
            } catch (e: Exception) {
                // Fallback when the library lookup throws.
                Utils.getVersionName(App.getInstance())
            }
        }
    }
}
