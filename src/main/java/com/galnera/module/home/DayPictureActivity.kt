/*
 * Shows a full-screen picture screen. start puts a NewsLaunchParameter into the intent as a
 * serializable extra and adds its flags when they are positive. onCreate reads that extra back and
 * places a DayPictureFragment in the fragment container. The system bars are made transparent with
 * light status-bar text, and this styling is applied again when dark mode changes.
 */
package com.galnera.module.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityDayPictureBinding
import com.galnera.module.home.model.NewsLaunchParameter
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils

open class DayPictureActivity : BaseVBActivity<ActivityDayPictureBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_day_picture
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pageParam: NewsLaunchParameter) {
            val intent = Intent(context, DayPictureActivity::class.java)
            intent.putExtra("com.galnera.arg_data", pageParam)
            // Zero or negative flags are skipped, so the intent keeps its default launch flags.
            if(pageParam.flags > 0) {
                intent.addFlags(pageParam.flags)
            }
            context.startActivity(intent)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.let {
            it.fitsSystemWindows(false)
                .transparentBar()
                .transparentStatusBar()
                // 全屏图片，状态栏都显示白色字体
                .statusBarDarkFont(false)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .navigationBarDarkIcon(Global.DAY_MODE)
                .init()
        }
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        // Running it again picks up the navigation bar color and icon darkness for the new mode.
        initImmersionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in start, and the extra must be present, because the
        // cast below throws on null.
        val parameter = intent.getSerializableExtra("com.galnera.arg_data")
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            DayPictureFragment.newInstance(parameter as NewsLaunchParameter)
        ).commit()
    }
}
