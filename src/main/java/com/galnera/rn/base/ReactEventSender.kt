package com.galnera.rn.base

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Sends a named event with data to the JavaScript side of a running React context.
 */
class ReactEventSender(private val reactContext: ReactContext) {

    fun sendEvent(eventName: String, data: Any?) {
        // With no active instance, the event is dropped rather than queued.
        if (!reactContext.hasActiveReactInstance()) {
            return
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, data)
    }
}
