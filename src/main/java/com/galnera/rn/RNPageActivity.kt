package com.galnera.rn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import callback.CallAction
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityReactNativePageBinding
import com.galnera.rn.base.RnLaunchParameter
import com.galnera.utils.viewclicks.ViewClicks

/**
 * @Dest react native 页面调用入口
 */
class RNPageActivity : BaseVBActivity<ActivityReactNativePageBinding>() {

    /**
     * Entry screen that lists React Native pages. Each row opens its page through RnLauncher with
     * a default RnLaunchParameter.
     */
    companion object {
        const val TAG = "RNPageActivity"

        /**
         * Passes the parameter under "com.galnera.arg_data", the same extra key the RN container
         * activities read.
         */
        @JvmStatic
        fun start(context: Context, parameter: RnLaunchParameter) {
            val intent = Intent(context, RNPageActivity::class.java)
            val intentFlags = parameter.flags
            // Only positive flag values are added, so 0 leaves the intent's default launch
            // behaviour unchanged.
            if (intentFlags > 0) {
                intent.addFlags(intentFlags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }
    /**
     * The rows are styled for day or night mode, so they are redrawn when the mode flips.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        refreshTheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
    }

    /**
     * Every entry builds a fresh RnLaunchParameter, so no page inherits flags or a page name from
     * an earlier launch.
     */
    private fun bindClickListeners() {
        ViewClicks.clicks(binding.rnTrackHorizontal).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchTrackHorizontal(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnDarkModeSet).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchBrightnessSetting(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnAboutUs).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchAboutUs(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnActivationCode).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchCodePage(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnPermission).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchPermission(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnTest).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchTest(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnCommonTest).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchCommonTest(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.llFontSize).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchFontSize(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnMyFans).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchMyFans(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnUserInfo).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchEditProfile(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnRefresh).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchRefresh(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnAlertDialog).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchAlertDialog(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnBlackList).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchBlackList(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnSectionList).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchSectionList(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.rnScrollView).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchScrollView(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClicks.clicks(binding.recyclerListView).setAction(object : CallAction<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.launchRecyclerList(this@RNPageActivity, RnLaunchParameter())
            }
        })
        // Inside this lambda, this is the activity itself, which throttleClick expects as the
        // launch context.
        binding.llTrack.throttleClick {
            RnLauncher.launchTrack(this, RnLaunchParameter())
        }
    }
}
