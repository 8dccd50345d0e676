/*
 * Opens the CreatorBriefDetail React Native screen for one brief column. The
 * ClubBriefDetailParameter given to launch travels as a serializable extra and is recovered lazily
 * the first time getLaunchOptions runs. Its brief_column_id is then handed to the screen inside
 * the properties bundle, together with the OS level and display mode flags.
 */
package com.galnera.component.creator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.creator.parameter.ClubBriefDetailParameter
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.utils.Global
class CreatorBriefActivity : ReactBaseActivity<ActivityReactNativeBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, parameter: ClubBriefDetailParameter) {
            val intent = Intent(context, CreatorBriefActivity::class.java)
            val flag = parameter.flags
            // Only positive flag values are added to the intent; zero leaves the default task
            // behaviour.
            if (flag > 0) {
                intent.addFlags(flag)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }
    private val parameterLazy by lazy {
        // Read once and cached; a missing or differently typed extra makes this cast throw, so the
        // activity must be started through launch.
        intent.getSerializableExtra("com.galnera.arg_data") as ClubBriefDetailParameter
    }
    override fun getLaunchOptions(): Bundle {
        val bundle = createDefaultBundle()
        bundle.putString("componentName", getMainComponentName())
        bundle.putBoolean("useRouter", true)
        bundle.putBoolean("hideNavBar", false)
        val properties = Bundle()
        properties.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        properties.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
        properties.putBoolean("isDayMode", Global.DAY_MODE)
        // The id is sent in its string form, so the screen gets brief_column_id as text whatever
        // type the parameter field holds.
        properties.putString("brief_column_id", getParameter().brief_column_id.toString())
        bundle.putBundle("properties", properties)
        return bundle
    }

    private fun getParameter() : ClubBriefDetailParameter {
        return parameterLazy
    }

    override fun onInitialize() {

    }

    override fun getMainComponentName(): String {
        return "CreatorBriefDetail"
    }
}
