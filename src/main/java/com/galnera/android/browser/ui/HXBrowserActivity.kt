package com.galnera.android.browser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.galnera.android.browser.HXBrowserDataParam
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import java.io.Serializable

/**
 * An Activity that only shows an HXBrowserFragment for the HXBrowserDataParam in "arg_data". An
 * RxAppCompatActivity, as the app's screens are: LiveNoticeManager tells it among them.
 */
open class HXBrowserActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState != null) {
            return
        }
        // Without a parameter there is nothing to show.
        val param = intent.getSerializableExtra("arg_data") as? HXBrowserDataParam ?: return finish()
        // commitNow adds the fragment at once, so the first key event already finds it.
        supportFragmentManager.beginTransaction().add(
            android.R.id.content,
            HXBrowserFragment.newInstance(param)
        ).commitNow()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The top-most browser fragment, should more than one have been added.
        val browserFragment = supportFragmentManager.fragments.lastOrNull { it is HXBrowserFragment } as? HXBrowserFragment
        // Keys the page consumes (back through its history) stop here.
        if (browserFragment?.onKeyDown(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, param: HXBrowserDataParam): Intent {
            val intent = Intent(context, HXBrowserActivity::class.java)
            // Positive flags replace the intent's flags, not add to them; 0 or negative leaves
            // them as they are.
            if (param.flags > 0) {
                intent.flags = param.flags
            }
            // The cast picks putExtra(String, Serializable); onCreate reads the value back under
            // the same key.
            intent.putExtra("arg_data", param as Serializable)
            return intent
        }
    }
}
