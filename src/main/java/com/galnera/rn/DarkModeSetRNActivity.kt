/*
 * Shows the "DarkModeSet" React Native component in its own activity and passes it the current
 * display-mode state at launch. The properties bundle says whether the OS is newer than Android 9,
 * whether the app follows the system mode, and whether day mode is on. These values are read once,
 * when `getLaunchOptions` builds the bundle, so later changes are not pushed through it. `start`
 * uses the same intent-extra and flags pattern as the other React activities.
 */
package com.galnera.rn

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import com.galnera.base.BaseLaunchParam
import com.galnera.common.manager.DarkModeManager
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.utils.Global
class DarkModeSetRNActivity : ReactBaseActivity<ActivityReactNativeBinding>() {

    override fun onInitialize() {
        val serializableExtra = intent.getSerializableExtra("com.galnera.arg_data")
        if (serializableExtra is BaseLaunchParam) {
        }
    }

    override fun getMainComponentName(): String {
        return "DarkModeSet"
    }

    override fun getLaunchOptions(): Bundle = createDefaultBundle().apply {
        putString("componentName", getMainComponentName())
        putBoolean("useRouter", true)
        putBoolean("hideNavBar", true)
        val bundleParams = Bundle()
        // The comparison is strictly greater than P, so API 28 gives false and API 29 gives true.
        bundleParams.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        bundleParams.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode)
        // `Global.DAY_MODE` is read at the moment the bundle is built, so the React page starts
        // from the mode that was current then.
        bundleParams.putBoolean("isDayMode", Global.DAY_MODE)
        putBundle("properties", bundleParams)
    }

    /** The React page restyles itself, so no snapshot of the old look fades over it. */
    fun getDarkModeIv(): ImageView? = null

    /** The status bar follows the day or night mode again. */
    fun setImmersionBar() = initImmersionBar()

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: BaseLaunchParam) {
            val intent = Intent(context, DarkModeSetRNActivity::class.java)
            // Only positive flag values are applied; 0 means no extra flags.
            if (parameter.flags > 0) intent.addFlags(parameter.flags)
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }
}
