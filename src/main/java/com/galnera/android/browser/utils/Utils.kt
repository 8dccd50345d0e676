/*
 * Shows the phone dialer with the given URI through ACTION_DIAL, without placing the call.
 */
package com.galnera.android.browser.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

class Utils {
    companion object {
        fun callPhone(context: Context, uri: Uri) {
            context.startActivity(Intent(Intent.ACTION_DIAL, uri))
        }
    }
}
