/*
 * Exposes device, app and session values to React Native under the name "CommonParams". Every
 * method is blocking and synchronous, so JS gets each value as a direct return. Values come from
 * Build, the screen and network utilities, Global session state, HaDeviceEnv and the Umeng
 * PushAgent. The module keeps no state, so each call reads the value current at that moment.
 */
package com.galnera.rn.reactpackage

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.galnera.base.App
import com.galnera.common.DeviceInfo
import com.galnera.common.AppConfig
import com.galnera.component.ha.HaDeviceEnv
import com.galnera.component.net.UrlLoader
import com.galnera.utils.Utils
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.Global
import com.umeng.message.PushAgent

class RNCommonParams(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "CommonParams"
    }

    override fun getConstants(): MutableMap<String, Any> {
        return HashMap()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun signature(): String {
        // Takes seconds since the epoch, truncated to Int, appends a fixed salt and hashes the
        // text with SHA-1. The result therefore changes once per second. For example, 1700000000
        // yields the SHA-1 of "1700000000" followed by the salt.
        val originalSignature = (System.currentTimeMillis() / 1000).toInt().toString() + "YOUR_SIGNATURE_SALT"
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA1ToString(originalSignature)
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun android_abi(): String {
        return UrlLoader.getABI()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun appVersion(): String {
        return AppConfig.appVersion
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun data_version(): String {
        // Returns a fixed string, not a value read from the device or from config.
        return "1.4"
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun imei(): String {
        // Always returns an empty string, whatever the device.
        return ""
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun is_notification(): Int {
        //是否已开启通知权限：0/没有开启 1/已开启
        return if (HaDeviceEnv.getInstance().isNotificationEnable) 1 else 0
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null Global.LATITUDE is returned to JS as
     * an empty string. lon and radius work the same way.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun lat(): String {
        //维度 能获取到的当前地理位置的纬度数值 取不到传空
        return if (TextUtils.isEmpty(Global.LATITUDE)) "" else Global.LATITUDE
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun lon(): String {
        //经度 能获取到的当前地理位置的经度数值 取不到传空
        return if (TextUtils.isEmpty(Global.LONGITUDE)) "" else Global.LONGITUDE
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun mac_addr(): String {
        return HaDeviceEnv.getInstance().mac
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun nonce(): String {
        return "galnera_android_app"
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun networkType(): String {
        // Returns "2" when NetworkUtils3 reports a connection and "1" otherwise. It does not tell
        // one connection type from another.
        return if (NetworkUtils3.isConnected(App.getContext().applicationContext)) "2" else "1"
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun os(): String {
        return Build.VERSION.RELEASE
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun phoneModel(): String {
        return Build.MODEL
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun platform(): String {
        return "Android"
    }

    /**
     * Passes the carrier value from HaDeviceEnv through as an Int, without mapping it.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun provider(): Int {
        return HaDeviceEnv.getInstance().carrier
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun radius(): String {
        //定位精度半径。 能获取到的当前地理位置的精度半径 取不到传空
        return if (TextUtils.isEmpty(Global.RADIUS)) "" else Global.RADIUS
    }

    /**
     * Screen sizes are converted to strings, unlike is_notification and provider, which return
     * Int.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun screenHeight(): String {
        return ScreenUtils.getScreenHeight().toString()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun screenWidth(): String {
        return ScreenUtils.getScreenWidth().toString()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun source(): String {
        return Utils.getSource()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun token(): String {
        //登录用户token
        val user = Global.user
        // When no user is logged in, the token is an empty string, not null.
        return if (user == null) "" else user.token
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun udid(): String {
        return DeviceInfo.getUdid()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun umengToken(): String {
        // Returns the registration id the Umeng PushAgent currently holds for the application
        // context.
        return PushAgent.getInstance(App.getContext()).registrationId
    }

}
