package com.galnera.module.profile.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.base.BaseBindingActivity
import com.galnera.databinding.ActivityUserInfoExportAffirmBinding
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.galnera.component.ActivityManager
import com.galnera.component.fmaudio.utils.ShapeUtils
import kotlin.jvm.JvmStatic

/**
 * Confirmation screen shown after the export code is accepted.
 */
class HXUserInfoExportAffirmActivity : BaseBindingActivity<ActivityUserInfoExportAffirmBinding?>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOkButton()
        initListeners()
    }

    private fun initOkButton() {
        val radius = ConvertUtils.dp2px(8f).toFloat()
        val radiusArray = floatArrayOf(radius, radius, radius, radius)
        val drawable = ShapeUtils.createDrawable(this, radiusArray, R.color.dn_gary_bg_8)
        binding!!.tvOk.background = drawable

        // Finishes the code-entry screen so back from here doesn't return to an already-verified
        // form.
        val activity: BaseActivity? = ActivityManager.getInstance().getActivityInstanceByClassName(HXUserInfoExportActivity::class.java.name)
        if (ActivityUtils.isActivityAlive(activity)) {
            activity?.finish()
        }
    }

    private fun initListeners() {
        binding!!.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                this@HXUserInfoExportAffirmActivity.onBackPressed()
            }
            override fun onRightClick() {
                
            }
        })

        binding!!.tvOk.setOnClickListener { v: View -> finishOnOk(v) }
    }

    /**
     * The OK button behaves like back, so leaving here and pressing OK take the same path.
     */
    private fun finishOnOk(v: View) {
        onBackPressed()
    }



    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HXUserInfoExportAffirmActivity::class.java)
            context.startActivity(intent)
        }
    }
}
