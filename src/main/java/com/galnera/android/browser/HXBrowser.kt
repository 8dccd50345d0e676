/*
 * Opens browser pages either as a fragment or by starting an activity. Each page's
 * HXBrowserConfigCollection is recorded in HXBrowserConfig.configMap under an integer key, which
 * is also written to the param's webViewPageFlag. removeConfig later drops the entry using the
 * flag found in the fragment's arguments.
 */
package com.galnera.android.browser

import android.content.Context
import android.content.Intent
import android.os.Build
import com.galnera.android.browser.config.HXBrowserConfig
import com.galnera.android.browser.config.HXBrowserConfigCollection
import com.galnera.android.browser.ui.HXBrowserActivity
import com.galnera.android.browser.ui.HXBrowserFragment
import com.galnera.android.browser.ui.HXBrowserProcessActivity

class HXBrowser {
    companion object {

        @JvmStatic
        fun createFragment(
                param: HXBrowserDataParam,
                config: HXBrowserConfigCollection? = HXBrowserConfigCollection()
        ): HXBrowserFragment {
            // The key is the hash code of a fragment instance, set on param before the returned
            // fragment is built from it.
            val key = HXBrowserFragment.newInstance(param).hashCode()
            param.webViewPageFlag = key

            if (config != null) {
                HXBrowserConfig.configMap[key] = config
            }

            return HXBrowserFragment.newInstance(param)
        }

        @JvmStatic
        fun launch(
                context: Context,
                param: HXBrowserDataParam,
                config: HXBrowserConfigCollection? = HXBrowserConfigCollection()
        ) {
            // On API 24 (N) and above HXBrowserActivity is used, below that
            // HXBrowserProcessActivity; singleProcess forces HXBrowserProcessActivity and sets
            // FLAG_ACTIVITY_NEW_TASK on param.flags.
            var ge7 = isGe7()
            if (param.singleProcess) {
                ge7 = false
                param.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            val intent = if (ge7) {
                HXBrowserActivity.createIntent(context, param)
            } else {
                HXBrowserProcessActivity.createIntent(context, param)
            }

            // The key is the intent's hash code; a null config leaves configMap untouched.
            val key = intent.hashCode()
            param.webViewPageFlag = key

            if (config != null) {
                HXBrowserConfig.configMap[key] = config
            }

            context.startActivity(intent)
        }

        @JvmStatic
        fun removeConfig(fragment: HXBrowserFragment) {
            // Removes by the key the fragment's param carries (webViewPageFlag), set at creation.
            val param = fragment.arguments?.getSerializable("arg_data") as? HXBrowserDataParam ?: return
            HXBrowserConfig.configMap.remove(param.webViewPageFlag)
        }

        private fun isGe7(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        }
    }
}
