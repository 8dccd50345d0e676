package com.galnera.component.creator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.galnera.component.creator.parameter.VoteCreatorParameter
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.utils.Global
import com.galnera.common.manager.DarkModeManager
/**
 * 俱乐部投票发起页
 *
 */
class VoteCreatorActivity : ReactBaseActivity<ActivityReactNativeBinding>() {

    /**
     * Cast is unchecked: a launch without a VoteCreatorParameter extra throws when launch options
     * are built.
     */
    private val parameter by lazy { intent.getSerializableExtra("com.galnera.arg_data") as VoteCreatorParameter }

    companion object {

        @JvmStatic
        fun launch(context: Context, parameter: VoteCreatorParameter) {
            val intent = Intent(context, VoteCreatorActivity::class.java)
            // Flags of zero or less are skipped, keeping the default launch behaviour.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    override fun getComponentName() = "VoteCreator"

    override fun getLaunchOptions() = buildReactLaunchOptions().apply {
        putString("componentName", getComponentName())
        putBoolean("useRouter", true)
        putBoolean("hideNavBar", false)
        val properties = Bundle()
        // True only above Android 9 (API 28); API 28 itself reports false.
        properties.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        properties.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
        properties.putBoolean("isDayMode", Global.DAY_MODE)
        // Only the club id is handed to React; other parameter fields are not forwarded.
        properties.putInt("club_id", parameter.club_id)
        putBundle("properties", properties)
    }

    override fun registerSelectListener() {
        // 无需添加监听
    }

}
