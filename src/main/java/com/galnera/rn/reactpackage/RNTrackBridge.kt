/*
 * Forwards analytics calls from React Native JavaScript to BaseUMTracker and HaTracker. Page-view,
 * module-click and module-exposure calls flatten their JavaScript maps into String-to-String maps.
 * Each then builds an HaEventBuilder event with a fixed action type and event name and submits it.
 * Page-stay data instead goes to the current activity when it is a ReactBaseActivity, which ends
 * and reports its own stay interval. Every method except umengTrack catches and prints exceptions,
 * so a malformed payload does not propagate back to the bridge.
 */
package com.galnera.rn.reactpackage

import com.galnera.component.umtrack.base.BaseUMTracker
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.rn.RNConverter
import com.galnera.rn.base.ReactBaseActivity
import java.util.HashMap
import javax.annotation.Nonnull

class RNTrackBridge(reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {
    @Nonnull
    override fun getName(): String {
        return "RNTrackBridge"
    }

    @ReactMethod
    fun umengTrack(event: String, value: String) {
        currentActivity?.runOnUiThread {
            // Checked again inside the posted block, since the activity may have gone away between
            // posting and running.
            if (currentActivity == null) {
                return@runOnUiThread
            }
            BaseUMTracker.track(event, value)
        }
    }

    @ReactMethod
    fun logPageStayTrack(curPage: String?, prePage: String?, parameter: ReadableMap?) {
        try {
            val parameterMap: Map<String, Any?>? = parameter?.let { RNConverter.toHashMap(it) }
            val customizeMap = HashMap<String, String>()
            if (parameterMap != null) {
                for (entry in parameterMap) {
                    // Values are stringified with toString, so a nested map becomes its string
                    // form and a null value becomes the text "null"; a null parameter leaves the
                    // map empty.
                    customizeMap[entry.key] = entry.value.toString()
                }
            }
            val curAct = currentActivity
            // Only ReactBaseActivity holds page-stay state; any other activity, or none, makes
            // this call a no-op.
            val haActivity = if (curAct is ReactBaseActivity<*>) {
                curAct
            } else {
                null
            }
            haActivity?.run {
                // The page info is replaced before onPageStayEnd and onPageStayReport run, so
                // those calls see these pages and params. Old custom params are cleared first so
                // keys from an earlier page do not carry over. Stay tracking is then re-enabled
                // for the next interval.
                getPageStayInfo().apply {
                    setCurPage(curPage)
                    setPrePage(prePage)
                    getCustomParams().apply {
                        clear()
                        putAll(customizeMap)
                    }
                }
                onPageStayEnd()
                onPageStayReport()
                setPageStayEnabled(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @ReactMethod
    fun logPageViewTrack(curPage: String?, prePage: String?, parameter: ReadableMap?) {
        try {
            val parameterMap: Map<String, Any?>? = parameter?.let { RNConverter.toHashMap(it) }
            val customizeMap = HashMap<String, String>()
            if (parameterMap != null) {
                for (entry in parameterMap) {
                    customizeMap[entry.key] = entry.value.toString()
                }
            }
            // Action type 20 with the name pageView marks this event; the same flattening rules as
            // logPageStayTrack apply to the custom params.
            val log = HaEventBuilder.newBuilder()
                .setPreviousPage(prePage)
                .setCurrentPage(curPage)
                .setActionType(20)
                .setEventName("pageView")
                .setCustomParams(customizeMap)
                .build()
            HaTracker.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @ReactMethod
    fun logModuleClickTrack(curPage: String?, prePage: String?, parameter: ReadableMap?) {
        try {
            val parameterMap: Map<String, Any?>? = parameter?.let { RNConverter.toHashMap(it) }
            val customizeMap = HashMap<String, String>()
            if (parameterMap != null) {
                for (entry in parameterMap) {
                    customizeMap[entry.key] = entry.value.toString()
                }
            }
            // Same shape as logPageViewTrack, but with action type 1 and the name moduleClick.
            val log = HaEventBuilder.newBuilder()
                .setCurrentPage(curPage)
                .setPreviousPage(prePage)
                .setActionType(1)
                .setEventName("moduleClick")
                .setCustomParams(customizeMap)
                .build()
            HaTracker.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @ReactMethod
    fun logModuleExposureTrack(parameterList: ReadableArray?) {
        try {
            // A null array yields an empty list, so nothing is reported.
            val items = parameterList?.let { RNConverter.toArrayList(it) } ?: arrayListOf<Any>()
            items.run {
                for (item in this) {
                    // Elements that did not convert to a HashMap are skipped; each remaining map
                    // produces its own exposure event.
                    if (item is HashMap<*, *>) {
                        val itemMap = item as Map<String, Any?>
                        // Example: {curPage:"a", customize:{id:"x"}} reports curPage a, a null
                        // prePage and params {id=x}; a customize value that is not a map gives
                        // empty params.
                        val customizeMap = if (itemMap["customize"] is Map<*, *>) {
                            (itemMap["customize"] as Map<*, *>).run {
                                HashMap<String, String>().apply {
                                    for (entry in this@run) {
                                        this@apply[entry.key as String] = entry.value.toString()
                                    }
                                }
                            }
                        } else {
                            null
                        }
                        logModuleExposureTrackInternal(
                            curPage = itemMap["curPage"] as String?,
                            prePage = itemMap["prePage"] as String?,
                            parameter = customizeMap ?: HashMap()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 模块曝光上报
     */
    private fun logModuleExposureTrackInternal(
        curPage: String?, prePage: String?, parameter: Map<String, String>?
    ) {
        try {
            // Copies the params into a fresh HashMap, or uses an empty one when null. The event is
            // then built with action type 8, the name moduleExposure and the module name rows.
            val customizeMap = parameter?.run {
                HashMap<String, String>().apply {
                    for (entry in this@run) {
                        this[entry.key] = entry.value.toString()
                    }
                }
            } ?: hashMapOf()
            val log = HaEventBuilder.newBuilder().setCurrentPage(curPage).setPreviousPage(prePage)
                .setActionType(8).setEventName("moduleExposure").setModuleName("rows").setCustomParams(customizeMap)
                .build()
            HaTracker.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
