/*
 * Shows the "AboutUs" React Native component in its own activity. `start` carries a launch
 * parameter in the intent extra and applies its flags. `getLaunchOptions` builds the bundle the
 * React side receives: the component name, router and hidden navigation bar switches, and a
 * properties bundle with the app version and release time.
 */
package com.galnera.rn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.galnera.base.BaseLaunchParam
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity

class AboutUsRNActivity : ReactBaseActivity<ActivityReactNativeBinding>() {

    override fun onInitialize() {
        val serializableExtra = intent.getSerializableExtra("com.galnera.arg_data")
        if (serializableExtra is BaseLaunchParam) {
        }
    }

    override fun getMainComponentName(): String {
        return "AboutUs"
    }

    override fun getLaunchOptions(): Bundle {
        val bundle = createDefaultBundle()
        bundle.putString("componentName", getMainComponentName())
        bundle.putBoolean("useRouter", true)
        bundle.putBoolean("hideNavBar", true)
        val bundleParams = Bundle()
        // The version name gets a "V" prefix, so "2.4.0" is passed as "V2.4.0".
        bundleParams.putString("version", String.format("V%s", AppUtils.getAppVersionName()))
        bundleParams.putString("release_time", releaseTime)
        bundle.putBundle("properties", bundleParams)
        return bundle
    }

    /**
     * The getter always returns null, so "release_time" reaches the React side as null.
     */
    private val releaseTime: String?
        private get() = null

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: BaseLaunchParam) {
            val intent = Intent(context, AboutUsRNActivity::class.java)
            // Flags are only added when positive; a value of 0 leaves the intent's default flags
            // unchanged.
            if (parameter.flags > 0) intent.addFlags(parameter.flags)
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }
}
