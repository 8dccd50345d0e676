package com.galnera.rn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ObjectUtils
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.galnera.component.ha.utils.HaUtils
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.rn.base.RnLaunchParameter

/**
 * @Dest RN容器Activity
 */
class ReactNativeActivity : ReactBaseActivity<ActivityReactNativeBinding>(),
    DefaultHardwareBackBtnHandler {

    /**
     * Container that hosts a single RN module. The module and its options come from the Bundle
     * that start puts in the page's intent.
     */
    companion object {
        const val TAG = "ReactNativeActivity"

        @JvmStatic
        fun start(context: Context, parameter: RnLaunchParameter, bundle: Bundle) {
            // Changes made here land in the caller's Bundle; the page gets it in its intent, so
            // each page (also one the system makes again) reads its own module and options.
            //判断页面是否需要pre_page
            val properties = bundle.getBundle("properties")
            // Fills in pre_page only when the caller left it unset, so an explicit value is kept.
            // A missing properties bundle is skipped.
            properties?.apply {
                if (properties.getString("pre_page") == null) {
                    properties.putString("pre_page", HaUtils.getPreviousPageByContext(context))
                }
            }
            val intent = Intent(context, ReactNativeActivity::class.java)
            val intentFlags = parameter.flags
            if (intentFlags > 0) {
                intent.addFlags(intentFlags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            intent.putExtra("com.galnera.arg_bundle", bundle)
            context.startActivity(intent)
        }
    }

    /**
     * This page's module and options, which start puts in its intent; an intent without them
     * gives an empty bundle.
     */
    private val bundle: Bundle by lazy { intent.getBundleExtra("com.galnera.arg_bundle") ?: Bundle() }

    private var launchParameter: RnLaunchParameter? = null
    override fun onInitialize() {
        // A missing or wrongly typed extra yields null rather than a cast exception.
        launchParameter = intent.getSerializableExtra("com.galnera.arg_data") as? RnLaunchParameter
        pageName = bundle.getString("moduleName")
        // Both flags default to true when the launch bundle does not set them.
        useRouter = bundle.getBoolean("useRouter", true)
        hideNavBar = bundle.getBoolean("hideNavBar", true)
        if (TextUtils.isEmpty(pageName)) {
        }
    }

    /**
     * A non-empty currentPageName on the launch parameter takes precedence over the base class's
     * component name.
     */
    override fun getMainComponentName(): String? {
        return if (ObjectUtils.isNotEmpty(launchParameter?.currentPageName)) {
            launchParameter?.currentPageName ?: ""
        } else {
            super.getMainComponentName()
        }
    }

    /**
     * Kept consistent with getMainComponentName: a non-empty currentPageName turns this on.
     */
    override fun shouldUseCurrentPageName(): Boolean {
        return if (ObjectUtils.isNotEmpty(launchParameter?.currentPageName)) {
            true
        } else {
            super.shouldUseCurrentPageName()
        }
    }

    /**
     * Writes the resolved component name and flags back into the page's bundle, so the module
     * receives them alongside properties.
     */
    override fun getLaunchOptions(): Bundle {
        bundle.putString("componentName", getModuleName())
        bundle.putBoolean("useRouter", useRouter)
        bundle.putBoolean("hideNavBar", hideNavBar)
        return bundle
    }

    fun getModuleName(): String? {
        return pageName
    }
}
