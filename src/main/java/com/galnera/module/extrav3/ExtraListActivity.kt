/*
 * Hosts the extras list screen. onCreate puts an ExtraListFragment into the container and wires
 * the title bar's left button to close the page. Status and navigation bar colors come from
 * ThemeUtils, with dark icons in day mode, and onDarkModeChange reapplies them after a theme
 * switch. Callers open the page through the companion start method.
 */
package com.galnera.module.extrav3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.module.extra.ExtraListFragment
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.galnera.widget.titlebar.TitleBar

class ExtraListActivity : BaseActivity() {

    override fun getCurrentPageName(): String {
        return "extras_list"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_extra_list_new
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBarMarginTop pushes the title bar below the status bar; 0.2f is ImmersionBar's
        // fallback status bar alpha for devices that cannot draw dark status text.
        ImmersionBar.with(this)
            ?.titleBarMarginTop(R.id.title_bar)
            ?.statusBarColor(ThemeUtils.getStatusBarColor())
            ?.statusBarDarkFont(Global.DAY_MODE, 0.2f)
            ?.navigationBarColor(ThemeUtils.getNavigationBarColor())
            ?.navigationBarDarkIcon(Global.DAY_MODE)
            ?.init()
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        // Re-running the bar setup reads the colors for the new mode from ThemeUtils and
        // Global.DAY_MODE.
        initImmersionBar()
    }

    /**
     * The list itself lives in ExtraListFragment placed in the container; the title bar menu only
     * closes the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity replaces any restored fragment with a fresh one;
        // commitAllowingStateLoss does not throw if state was already saved, but the change can be
        // lost.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ExtraListFragment.newInstance())
            .commitAllowingStateLoss()
        findViewById<TitleBar>(R.id.title_bar)?.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                finish()
            }
        })
    }

    companion object {
        fun start(context: Context, flags: Int) {
            val intent = Intent(context, ExtraListActivity::class.java)
            // Only positive values are added, so start(context, 0) keeps the intent's default
            // flags. From a non-activity context the caller must pass FLAG_ACTIVITY_NEW_TASK.
            if (flags > 0) {
                intent.addFlags(flags)
            }
            context.startActivity(intent)
        }
    }
}
