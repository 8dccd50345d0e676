/*
 * Exposes a React Native module named ThemeScheme that lets JavaScript read the current theme
 * synchronously and switch it, passing a mode code to DarkModeManager on the UI thread and showing
 * a short toast.
 */
package com.galnera.rn.reactpackage

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.galnera.R
import com.galnera.common.Toasts
import com.galnera.common.manager.DarkModeManager
import com.galnera.utils.Global
import javax.annotation.Nonnull

class RNThemeScheme(@Nonnull reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * Blocking synchronous, so JavaScript gets the string as a direct return value; the answer
     * depends only on Global.DAY_MODE.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getThemeScheme(): String {
        return if (Global.DAY_MODE) {
            "light"
        } else {
            "dark"
        }
    }

    @Nonnull
    override fun getName(): String {
        return "ThemeScheme"
    }

    /**
     * 主题切换
     * isDayMode
     * isSysMode
     */
    @ReactMethod
    fun setThemeChange(isDayMode: Boolean, isSysMode: Boolean) {
        // With no current activity the whole call is dropped, because runOnUiThread is reached
        // through a null-safe call.
        currentActivity?.runOnUiThread {
            var toast: String? = null
            // isSysMode takes precedence over isDayMode; if already in system mode, nothing
            // changes and no toast appears.
            if (isSysMode) {
                if (!DarkModeManager.getInstance().isSystemMode()) {
                    DarkModeManager.getInstance().setDarkMode(1003)
                    toast = currentActivity?.getString(R.string.dark_mode_change_sys)
                    Toasts.showShort(toast)
                }
            } else {
                if (isDayMode) {
                    DarkModeManager.getInstance().setDarkMode(1001)
                    toast = currentActivity?.getString(R.string.dark_mode_change_day)
                } else {
                    DarkModeManager.getInstance().setDarkMode(1002)
                    toast = currentActivity?.getString(R.string.dark_mode_change_night)
                }
                Toasts.showShort(toast)
            }
        }
    }
}
