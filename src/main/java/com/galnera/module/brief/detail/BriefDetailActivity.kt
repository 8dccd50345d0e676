/*
 * Hosts one BriefDetailFragment directly in the window's content container and hands it back
 * presses and data updates. The static start method puts a BriefDetailLaunchParameter into the
 * intent under a fixed key. onCreate reads that parameter back to build the fragment. Back
 * handling asks the fragment first and uses the default behaviour only when the fragment does not
 * report the press as consumed.
 */
package com.galnera.module.brief.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.galnera.base.BaseVBActivity
import com.galnera.component.audioplayer.AudioPlayerListener
import com.galnera.databinding.ActivityContainerLayoutVbBinding
import com.galnera.module.brief.BriefDetailLaunchParameter
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils

class BriefDetailActivity : BaseVBActivity<ActivityContainerLayoutVbBinding>() {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            parameter: BriefDetailLaunchParameter
        ) {
            Intent(context, BriefDetailActivity::class.java).apply {
                // Only positive flag values are added, so zero or negative leaves the intent's
                // default launch behaviour.
                if (parameter.flags > 0) {
                    addFlags(parameter.flags)
                }
                // This key must match the one read in onCreate, or the activity falls back to a
                // default parameter.
                putExtra("com.galnera.arg_data", parameter)
                context.startActivity(this)
            }
        }
    }

    private var fragment: BriefDetailFragment? = null

    override fun getCurrentPageName(): String {
        return "brief_detail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast means a missing extra or one of another type yields a default-constructed
        // parameter instead of a crash.
        val parameter = intent.getSerializableExtra("com.galnera.arg_data") as? BriefDetailLaunchParameter
            ?: BriefDetailLaunchParameter()
        // The lookup uses the same container id as the add below, so a fragment restored by the
        // fragment manager is found here.
        fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? BriefDetailFragment
        // After recreation the restored fragment is reused; a new one is added only when none is present.
        if (fragment == null) {
            fragment = BriefDetailFragment.newInstance(parameter)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment!!).commit()
        }
    }

    override fun initImmersionBar() {
        // Status bar font and navigation icons are dark only while Global.DAY_MODE is true, and
        // both bar colours come from ThemeUtils so they follow the current theme.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentNavigationBar()
            .transparentBar()
            .statusBarColor(ThemeUtils.getStatusBarColor())
            .statusBarDarkFont(Global.DAY_MODE, 0.2f)
            .navigationBarColor(ThemeUtils.getNavigationBarColor())
            .navigationBarDarkIcon(Global.DAY_MODE)
            .fullScreen(false)
            .keyboardEnable(false)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // 软键盘监听
            .setOnKeyboardListener { isPopup, keyboardHeight -> }
            .init()
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // When the fragment consumes the press, the default back action does not run.
        if (isBackHandled()) return
        super.onBackPressed()
    }


    fun updateData(json: String?) {
        // This does nothing while no fragment has been attached, for example before onCreate.
        fragment?.updateData(json)
    }

    fun isBackHandled(): Boolean {
        // Comparing with true turns a missing fragment (null) into false, so the press falls
        // through to the default handling.
        return fragment?.onBackPressed() == true
    }

}
