package com.galnera.rn.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.galnera.base.BaseVBActivity
import com.galnera.common.ActionType
import com.galnera.component.ha.business.HaEventIds
import com.galnera.component.ha.business.v3.HaEventKey
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.analytics.HaTracker

/**
 * Base of the screens that show a React Native page: the page getMainComponentName with the launch
 * options getLaunchOptions, run on the app's shared React host and following this screen's
 * lifecycle and back key. Where React Native can't start, the screen shows a notice instead.
 */
abstract class ReactBaseActivity<B : ViewBinding> : BaseVBActivity<B>(), DefaultHardwareBackBtnHandler {

    /**
     * The running React host; null when React Native could not start.
     */
    var reactInstanceManager: ReactInstanceManager? = null
        private set

    private var reactRootView: ReactRootView? = null

    var pageName: String? = null
    var useRouter: Boolean = true
    var hideNavBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onInitialize runs first so subclasses can set pageName and the flags before
        // getMainComponentName and getLaunchOptions are read.
        onInitialize()
        startReactPage()
    }

    private fun startReactPage() {
        // Without a ViewGroup root there is nowhere to add the page or the notice, so nothing is
        // shown.
        val container = binding.root as? ViewGroup ?: return
        val manager = RnHost.instanceManager(application)
        // Null also when RnHost failed earlier; the notice takes the page's place.
        if (manager == null) {
            showUnavailable(container)
            return
        }
        try {
            val rootView = ReactRootView(this)
            // A null component name is passed as an empty string.
            rootView.startReactApplication(manager, getMainComponentName() ?: "", getLaunchOptions())
            container.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Both fields are set only once the page is added. After a failed start, lifecycle and
            // back handling stay with the plain activity.
            reactRootView = rootView
            reactInstanceManager = manager
        } catch (t: Throwable) {
            Log.w(javaClass.simpleName, "React page failed to start", t)
            showUnavailable(container)
        }
    }

    private fun showUnavailable(container: ViewGroup) {
        val notice = TextView(this)
        notice.gravity = Gravity.CENTER
        notice.text = UNAVAILABLE_NOTICE
        container.addView(notice, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Reads the launch parameter and sets up the screen before the page starts.
     */
    open fun onInitialize() {
    }

    /**
     * The React page to show.
     */
    open fun getMainComponentName(): String? = pageName

    /**
     * The page's launch options: component name, router and navigation bar flags and properties.
     */
    open fun getLaunchOptions(): Bundle? = createDefaultBundle()

    /**
     * A fresh bundle for the launch options.
     */
    fun createDefaultBundle(): Bundle = Bundle()

    /**
     * Whether the React page's name is this screen's page name for tracking.
     */
    open fun shouldUseCurrentPageName(): Boolean = false

    override fun getCurrentPageName(): String? =
        if (shouldUseCurrentPageName()) getMainComponentName() else super.getCurrentPageName()

    fun debugLog(message: String) {
        Log.d(javaClass.simpleName, message)
    }

    private val pageStayInfo = PageStayInfo()
    private var pageStayEnabled = false
    private var pageStayStart = 0L
    private var pageStayEnd = 0L

    /**
     * The pages and parameters the React page's next stay report carries.
     */
    fun getPageStayInfo(): PageStayInfo = pageStayInfo

    /**
     * Starts (or stops) timing a stay on the React page.
     */
    fun setPageStayEnabled(enabled: Boolean) {
        // Enabling restarts the clock and clears the end. Disabling keeps the times but blocks the
        // report.
        pageStayEnabled = enabled
        if (enabled) {
            pageStayStart = System.currentTimeMillis()
            pageStayEnd = 0L
        }
    }

    /**
     * Ends the stay being timed.
     */
    fun onPageStayEnd() {
        if (pageStayEnabled) {
            pageStayEnd = System.currentTimeMillis()
        }
    }

    /**
     * Reports the ended stay (its start, end and seconds) and stops timing.
     */
    fun onPageStayReport() {
        // Nothing is reported unless a stay is being timed and has ended after it started.
        if (!pageStayEnabled || pageStayEnd <= pageStayStart) {
            return
        }
        // Timing stops before the report, so each stay is reported once; setPageStayEnabled(true)
        // starts the next one. Stay time is in seconds with a fraction: start 1000 ms and end 4500
        // ms give 3.5. Custom parameters go in as a copy.
        pageStayEnabled = false
        val log = HaEventBuilder.newBuilder()
            .setCurrentPage(pageStayInfo.getCurPage())
            .setPreviousPage(pageStayInfo.getPrePage())
            .setActionType(ActionType.PAGE_STAY)
            .setEventName(HaEventIds.PAGE_STAY)
            .addParam(HaEventKey.PAGE_STAY_S_TIME, pageStayStart.toString())
            .addParam(HaEventKey.PAGE_STAY_E_TIME, pageStayEnd.toString())
            .addParam(HaEventKey.STAY_TIMES, ((pageStayEnd - pageStayStart) / 1000.0).toString())
            .setCustomParams(HashMap(pageStayInfo.getCustomParams()))
            .build()
        HaTracker.onEvent(log)
    }

    /**
     * Registers this screen for picked pictures while it is shown; screens that take none keep it
     * empty.
     */
    open fun registerSelectListener() {
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so the screen in front holds the listener.
        registerSelectListener()
        // Passing this as back handler sends backs the page doesn't handle to
        // invokeDefaultOnBackPressed.
        reactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager?.onHostPause(this)
    }

    override fun onDestroy() {
        // The page is unmounted before the shared host is told this activity is gone.
        reactRootView?.unmountReactApplication()
        reactRootView = null
        reactInstanceManager?.onHostDestroy(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reactInstanceManager?.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * With a running host the page decides first; React Native calls invokeDefaultOnBackPressed
     * when the page doesn't handle it.
     */
    override fun onBackPressed() {
        val manager = reactInstanceManager
        if (manager != null) {
            manager.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun invokeDefaultOnBackPressed() {
        // Calls the activity's own back rather than this override, which would hand it to React
        // again.
        super.onBackPressed()
    }

    private companion object {
        const val UNAVAILABLE_NOTICE = "This page can't be shown: React Native is not available."
    }
}
