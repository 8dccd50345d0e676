package com.galnera.rn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseBindingActivity
import com.galnera.databinding.ActivityReactNativePageBinding
import com.galnera.rn.base.RnLaunchParameter
import com.galnera.utils.viewclicks.ViewClick
/**
 * @Dest react native 页面调用入口
 */
class RNPageActivity : BaseBindingActivity<ActivityReactNativePageBinding>() {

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
    override fun onDarkModeChanged(isDayMode: Boolean) {
        super.onDarkModeChanged(isDayMode)
        refreshViews()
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
        ViewClick.clicks(binding.rnTrackHorizontal).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openTrackHorizontal(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnDarkModeSet).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openDarkModeSet(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnAboutUs).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openAboutUs(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnActivationCode).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openActivationCode(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnPermission).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openPermission(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnTest).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openTest(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnCommonTest).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openCommonTest(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.llFontSize).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openFontSize(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnMyFans).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openMyFans(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnUserInfo).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openUserInfo(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnRefresh).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openRefresh(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnAlertDialog).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openAlertDialog(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnBlackList).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openBlackList(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnSectionList).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openSectionList(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.rnScrollView).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openScrollView(this@RNPageActivity, RnLaunchParameter())
            }
        })
        ViewClick.clicks(binding.recyclerListView).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                RnLauncher.openRecyclerList(this@RNPageActivity, RnLaunchParameter())
            }
        })
        // Inside this lambda, this is the activity itself, which throttleClick expects as the
        // launch context.
        binding.llTrack.throttleClick {
            RnLauncher.openTrack(this, RnLaunchParameter())
        }
    }
}
