package com.galnera.rn.base

import android.app.Application
import android.util.Log
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader

/**
 * The app's one React Native host. The bridge needs React Native's native libraries; where they
 * can't be loaded the host is unavailable and instanceManager returns null, so the screens show a
 * notice instead of crashing.
 */
object RnHost {

    private const val TAG = "RnHost"

    private var host: ReactNativeHost? = null
    /**
     * Never cleared once set: after one failure, no start is tried again for the life of the
     * process.
     */
    private var unavailable = false

    fun instanceManager(application: Application): ReactInstanceManager? {
        if (unavailable) {
            return null
        }
        return try {
            // Created on first use and kept. A failure leaves host null, and unavailable is set.
            val current = host ?: createHost(application).also { host = it }
            current.reactInstanceManager
        } catch (t: Throwable) {
            Log.w(TAG, "React Native is unavailable", t)
            unavailable = true
            null
        }
    }

    private fun createHost(application: Application): ReactNativeHost {
        // Loading the bridge library up front makes a missing native runtime fail here, on this
        // thread, instead of on the bridge's background thread.
        SoLoader.init(application, false)
        if (!SoLoader.loadLibrary("reactnativejni")) {
            throw UnsatisfiedLinkError("reactnativejni")
        }
        return object : ReactNativeHost(application) {
            /**
             * Developer support off: no dev server, menu or reload.
             */
            override fun getUseDeveloperSupport(): Boolean = false

            override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), GalneraReactPackage())

            override fun getJSMainModuleName(): String = "index"
        }
    }
}
