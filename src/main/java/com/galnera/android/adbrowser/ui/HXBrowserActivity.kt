/*
 * Hosts one HXBrowserFragment built from the HXBrowserDataParam that createIntent stores under
 * "arg_data", and passes key presses and permission results on to browser fragments. onCreate
 * reads the param back from the intent, and the key and permission callbacks look the fragments up
 * again from the fragment manager on each call.
 */
package com.galnera.android.adbrowser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galnera.android.browser.HXBrowserDataParam
import com.galnera.android.browser.ui.HXBrowserFragment

/**
 * A Activity only load HXBrowserFragment
 *
 */
open class HXBrowserActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent must carry a HXBrowserDataParam under "arg_data", as createIntent puts it,
        // because the cast accepts no other value.
        val param: HXBrowserDataParam = intent.getSerializableExtra("arg_data").let {
            it as HXBrowserDataParam
        }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                android.R.id.content,
                HXBrowserFragment.newInstance(param)
            ).commitNow()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // lastOrNull picks the most recently added browser fragment. The activity's default
        // handling runs only when there is no such fragment or the fragment does not consume the
        // key.
        val browserFragment: HXBrowserFragment? =
            supportFragmentManager.fragments.lastOrNull { it is HXBrowserFragment } as? HXBrowserFragment
        browserFragment?.also {
            if (it.onKeyDown(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to every HXBrowserFragment, so each must ignore request codes it did
        // not issue.
        supportFragmentManager.fragments.filterIsInstance<HXBrowserFragment>().forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {

        /**
         * Create intent of HXBrowserActivity
         */
        @JvmStatic
        fun createIntent(context: Context, param: HXBrowserDataParam): Intent {
            return Intent(context, HXBrowserActivity::class.java).apply {
                // A flags value of zero or below leaves the intent's flags untouched, and a
                // positive value replaces them instead of being OR-ed in.
                if (param.flags > 0) {
                    flags = param.flags
                }
                putExtra("arg_data", param)
            }
        }
    }
}
