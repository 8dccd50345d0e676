/*
 * Opens the React Native module named "permissions" in a page that builds its launch options
 * itself instead of reading a bundle from the intent. start only puts the RnLaunchParameter in the
 * intent. getLaunchOptions fills a new default bundle with the component name, both flags set true
 * and an empty properties bundle.
 */
package com.galnera.rn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBasePermissionActivity
import com.galnera.rn.base.RnLaunchParameter

/**
 * @Dest 对于注册有权限的页面Activity
 */
class ReactNativePermissionActivity : ReactBasePermissionActivity<ActivityReactNativeBinding>(),
    DefaultHardwareBackBtnHandler {

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: RnLaunchParameter) {
            val intent = Intent(context, ReactNativePermissionActivity::class.java)
            val intentFlags = parameter.flags
            if (intentFlags > 0) {
                intent.addFlags(intentFlags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    /**
     * Nothing is read from the intent here, because getMainComponentName fixes the module name.
     */
    override fun onInitialize() {

    }

    override fun getMainComponentName(): String {
        return "permissions"
    }

    override fun getLaunchOptions(): Bundle {
        var launchBundle = createDefaultBundle()
        launchBundle.putString("componentName", getMainComponentName())
        launchBundle.putBoolean("useRouter", true)
        launchBundle.putBoolean("hideNavBar", true)
        launchBundle.putBundle("properties", Bundle())
        return launchBundle
    }
}
