package com.galnera.log

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes one message to the system log as its configuration asks: nothing when printing is off;
 * otherwise the message (JSON indented when asked), the thread, the caller's stack and the
 * auxiliary text of a per-call configuration.
 */
class Printer {

    fun printLog(level: LogLevel, tag: String?, msg: String, configuration: Configuration) {
        // Checked first, so nothing is built when printing is off.
        if (!configuration.enablePrintLog) {
            return
        }
        val text = StringBuilder()
        if (configuration.enablePrintThreadInfo) {
            text.append("Thread: ").append(Thread.currentThread().name).append('\n')
        }
        // JSON is indented only when the trimmed message begins with { or [. Text that fails to
        // parse is printed as given.
        text.append(if (configuration.enablePrintPrettyJson) prettyJson(msg) else msg)
        if (configuration is DisposableConfiguration) {
            // Only a per-call configuration adds auxiliary text, and a null result adds nothing.
            configuration.onGenerateAuxiliaryData()?.let { text.append('\n').append(it) }
        }
        if (configuration.enablePrintStackTrace) {
            callerStack(configuration.stackTraceMethodCount).forEach { text.append("\n    at ").append(it) }
        }
        // A null tag prints as "Logger".
        Log.println(level.priority, tag ?: "Logger", text.toString())
    }

    private fun prettyJson(msg: String): String {
        val trimmed = msg.trim()
        return try {
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed).toString(2)
                trimmed.startsWith("[") -> JSONArray(trimmed).toString(2)
                else -> msg
            }
        } catch (e: Exception) {
            msg
        }
    }

    /**
     * The frames above the logger itself, at most count of them.
     */
    private fun callerStack(count: Int): List<StackTraceElement> {
        // The fresh Throwable's first frames are this method, printLog and Logger's own calls.
        val frames = Throwable().stackTrace
        val own = setOf(Printer::class.java.name, Logger::class.java.name)
        // Drops the leading frames of Printer, Logger and classes whose names start with Logger's,
        // such as Logger$Companion. A negative count gives no frames.
        return frames.dropWhile { it.className in own || it.className.startsWith(Logger::class.java.name) }
            .take(count.coerceAtLeast(0))
    }
}
