/*
 * Opens the ClubSubscriptionUserList React Native screen for one club. launch packs a
 * ClubSubscriptionUserListParameter into the intent under the shared arg_data key.
 * getLaunchOptions later reads it back through the lazy property and puts club_id into the
 * properties bundle, next to the same OS and display flags used by the other creator screens.
 */
package com.galnera.component.creator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.creator.parameter.ClubSubscriptionUserListParameter
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.utils.Global
class ClubSubscriptionUserListActivity : ReactBaseActivity<ActivityReactNativeBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, parameter: ClubSubscriptionUserListParameter) {
            val intent = Intent(context, ClubSubscriptionUserListActivity::class.java)
            val flag = parameter.flags
            // Only positive flag values are added; a parameter with flags of 0 starts the activity
            // with default intent behaviour.
            if (flag > 0) {
                intent.addFlags(flag)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }
    /**
     * Deserialized on first access and cached for the activity's life; the activity must be
     * started with the extra present, because casting a missing extra to this non-null type
     * throws.
     */
    private val parameterLazy by lazy {
        intent.getSerializableExtra("com.galnera.arg_data") as ClubSubscriptionUserListParameter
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
        // club_id is passed as an Int, unlike the brief and talk screens, which receive their ids
        // as strings.
        properties.putInt("club_id", getParameter().club_id)
        bundle.putBundle("properties", properties)
        return bundle
    }
    private fun getParameter() : ClubSubscriptionUserListParameter{
        return parameterLazy
    }

    override fun onInitialize() {

    }

    override fun getMainComponentName(): String {
        return "ClubSubscriptionUserList"
    }
}
