/*
 * Opens a React Native screen for a podcast column, passing the column id and the current display
 * mode to it. start puts a ClubPodcastDetailParameter into the intent, and the activity reads it
 * back lazily when getLaunchOptions builds the launch bundle.
 */
package com.galnera.component.creator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.creator.parameter.ClubPodcastDetailParameter
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.utils.Global
class CreatorPodcastActivity : ReactBaseActivity<ActivityReactNativeBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: ClubPodcastDetailParameter) {
            val intent = Intent(context, CreatorPodcastActivity::class.java)
            val flags = parameter.flags
            // Only positive flag values are added, so zero keeps the default launch behavior.
            if (flags > 0) {
                intent.addFlags(flags)
            }
            // This key must match the one read back in parameterLazy.
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    /**
     * The cast throws if the extra is missing or of another type, so launching without start fails
     * here.
     */
    private val parameterLazy = lazy {
        intent.getSerializableExtra("com.galnera.arg_data") as ClubPodcastDetailParameter
    }

    private val parameter get() = parameterLazy.value

    override fun onInitialize() {}

    override fun getMainComponentName() = "CreatorPodcastDetail"

    override fun getLaunchOptions(): Bundle {
        return createDefaultBundle().also {
            it.putString("componentName", getMainComponentName())
            it.putBoolean("useRouter", true)
            it.putBoolean("hideNavBar", false)
            val props = Bundle()
            // This is true from API 29 upward, because P is API 28.
            props.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            props.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
            props.putBoolean("isDayMode", Global.DAY_MODE)
            // Reading parameter here is the first access, so it is where the lazy lookup runs.
            props.putInt("podcast_column_id", parameter.podcast_column_id)
            it.putBundle("properties", props)
        }
    }

}
