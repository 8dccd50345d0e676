/*
 * Opens the React Native screen named ClubCreatorCenter as an Android activity. The static launch
 * method builds the intent, copies any positive flags from the parameter and attaches the
 * parameter as an extra. The base activity then asks getLaunchOptions for a bundle holding the
 * component name, the routing and navigation-bar switches, and a nested properties bundle with the
 * OS level and day or night state.
 */
package com.galnera.component.creator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.galnera.base.BaseLaunchParam
import com.galnera.common.manager.DarkModeManager
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.utils.Global
class ClubCreatorCenterActivity : ReactBaseActivity<ActivityReactNativeBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, parameter: BaseLaunchParam) {
            val intent = Intent(context, ClubCreatorCenterActivity::class.java)
            val flag = parameter.flags
            // Zero or negative flag values add nothing, so the intent keeps its default launch
            // behaviour.
            if (flag > 0) {
                intent.addFlags(flag)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    override fun getLaunchOptions(): Bundle {
        val bundle = createDefaultBundle()
        bundle.putString("componentName", getMainComponentName())
        bundle.putBoolean("useRouter", true)
        bundle.putBoolean("hideNavBar", false)
        val properties = Bundle()
        // True only above API 28, so Android 9 reports false and Android 10 or later reports true.
        properties.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        properties.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
        properties.putBoolean("isDayMode", Global.DAY_MODE)
        bundle.putBundle("properties", properties)
        return bundle
    }

    override fun onInitialize() {

    }

    override fun getMainComponentName(): String {
        return "ClubCreatorCenter"
    }

}
