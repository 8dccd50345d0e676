/*
 * Bridges React Native calls to runtime permission requests, a go-to-settings dialog and URL
 * navigation. requestPermissions stores the title, message, callback and permission list in
 * fields. It then either starts an AndPermission request on the app handler or, when nothing needs
 * asking, returns the whole list. The shared listener reads those same fields when the request
 * finishes: granted permissions go back through the callback, while a permanent denial opens the
 * settings dialog instead. The fields hold one request at a time, so a second call before the
 * first finishes replaces the callback and list the listener uses.
 */
package com.galnera.rn.reactpackage

import android.content.Intent
import android.os.Build
import android.util.Log
import cn.refactor.columbus.Columbus
import com.blankj.utilcode.util.ActivityUtils
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import com.galnera.base.App
import com.galnera.utils.Utils
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import com.yanzhenjie.permission.RationaleListener
import javax.annotation.Nonnull

class AppPermissions(@Nonnull val reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {
    /**
     * Handed to every request started in requestPermissions; when the library asks for a
     * rationale, this shows the library's own dialog over the current activity.
     */
    private val mRationaleListener = RationaleListener { _, rationale ->
        AndPermission.rationaleDialog(currentActivity!!, rationale).show()
    }
    private val mPermissionListener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {
            // 权限申请成功回调。
            Log.e("---galnera---", "grantPermissions ： $grantPermissions")
            val array = WritableNativeArray()
            for (value in grantPermissions) {
                array.pushString(value)
            }
            callback?.invoke(array)
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            // 权限申请失败回调。
            Log.e("---galnera---", "deniedPermissions ： $deniedPermissions")
            // With no live activity neither branch runs, so the JS callback receives nothing.
            if (ActivityUtils.isActivityAlive(currentActivity)) {
                // 用户勾选了不再提示并是阻止了权限
                if (AndPermission.hasAlwaysDeniedPermission(currentActivity!!, deniedPermissions)) {
                    // This branch never invokes the callback; the dialog reuses the title and
                    // message saved by the last requestPermissions call.
                    Utils.showDialogToSetting(currentActivity, title, msg)
                    // 用户拒绝权限但是没有去勾选选择不再提示
                } else {
                    // Sends the requested permissions minus the denied ones, the same shape
                    // onSucceed sends: requesting [CAMERA, RECORD_AUDIO] with RECORD_AUDIO denied
                    // yields [CAMERA].
                    val array = WritableNativeArray()
                    stringList?.let {
                        for (permission in it) {
                            if (!deniedPermissions.contains(permission)) {
                                array.pushString(permission)
                            }
                        }
                    }
                    callback?.invoke(array)
                }
            }
        }
    }
    /**
     * Set by requestPermissions and read later by the listeners, which run after the request
     * completes.
     */
    private var title: String? = null
    private var msg: String? = null
    private var callback: Callback? = null
    private var stringList: List<String>? = null

    @ReactMethod
    fun manualSetPermissions(title: String, msg: String) {
        val activity = currentActivity
        if (ActivityUtils.isActivityAlive(activity)) {
            activity!!.runOnUiThread {
                Utils.showDialogToSetting(activity, title, msg)
            }
        }
    }

    @ReactMethod
    fun requestPermissions(title: String, msg: String, permissions: ReadableArray, callback: Callback) {
        this.title = title
        this.msg = msg
        this.callback = callback
        // Unchecked cast: every element of the JS array is assumed to be a string.
        stringList = permissions.toArrayList() as List<String>
        Log.e("---galnera---", "stringList ： $stringList")
        val applicationContext = reactContext!!.applicationContext
        // The block runs later on the app handler, so it reads the fields as they are then, not as
        // passed to this call.
        App.getHandler().post(Runnable {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !AndPermission.hasPermission(applicationContext, stringList!!)) {
                AndPermission.with(App.getContext())
                    .permission(stringList?.toTypedArray())
                    .callback(mPermissionListener)
                    .rationale(mRationaleListener)
                    .start()
                return@Runnable
            }
            // Already granted (or pre-Marshmallow): report every requested permission as granted
            val array = WritableNativeArray()
            stringList?.let {
                for (value in it) {
                    array.pushString(value)
                }
            }
            this@AppPermissions.callback?.invoke(array)
        })
    }

    @Nonnull
    override fun getName(): String {
        return "AppPermissions"
    }

    @ReactMethod
    fun route(url: String, title: String) {
        App.getHandler().post(Runnable {
            val navigation = Columbus.navigation(reactContext!!.applicationContext, url).putExtra("com.galnera.arg_browser_title", title)
            // The navigation starts from the application context rather than an activity, which
            // Android only allows with FLAG_ACTIVITY_NEW_TASK set.
            navigation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            navigation.start()
        })
    }
}
