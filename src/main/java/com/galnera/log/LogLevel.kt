package com.galnera.log

import android.util.Log

/**
 * The level of one log line, with the android.util.Log priority it is printed at.
 */
enum class LogLevel(val priority: Int) {
    /**
     * Each priority goes straight to Log.println, so the levels keep android.util.Log's order.
     */
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR)
}
