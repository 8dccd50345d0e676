/*
 * Opens the browser screen as its own activity. createIntent builds an Intent aimed at this class,
 * copies the parameter's flags only when they are positive, and stores the parameter under
 * "arg_data" as a Serializable extra.
 */
package com.galnera.android.browser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.android.adbrowser.ui.HXBrowserActivity
import com.galnera.android.browser.HXBrowserDataParam
import java.io.Serializable

class HXBrowserProcessActivity : HXBrowserActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, param: HXBrowserDataParam): Intent {
            val intent = Intent(context, HXBrowserProcessActivity::class.java)
            if (param.flags > 0) {
                intent.flags = param.flags
            }
            intent.putExtra("arg_data", param as Serializable)
            return intent
        }
    }
}
