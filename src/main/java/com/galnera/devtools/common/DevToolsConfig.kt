package com.galnera.devtools.common

import android.app.Activity
import com.galnera.component.navigator.Router
import com.galnera.utils.DebugUtils

/**
 * How the app sets its developer tools up: whether they answer (a debuggable build, or the developer mode
 * turned on), and what a scanned code leads to.
 */
object DevToolsConfig {

    /** What the scan screen does with the text of a code it read. */
    fun interface ScanResultHandler {
        fun onScanResult(activity: Activity, text: String)
    }

    /** A scanned code opens as a link does in the app. */
    private val openAsLink = ScanResultHandler { activity, text -> Router.openUrl(activity, text) }

    /**
     * A getter, so both flags are checked on every read; nothing is cached here.
     */
    @JvmStatic
    val isEnabled: Boolean
        get() = DebugUtils.isDebugBuild() || DebugUtils.isDebug()

    @JvmStatic
    fun getScanResultHandler(): ScanResultHandler = openAsLink
}
