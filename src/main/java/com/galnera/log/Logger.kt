/*
 * Forwards each log call with its level, tag and message to one shared Printer and picks the
 * configuration per call: a DisposableConfiguration that is passed in applies to that call only,
 * and otherwise the global one set through configuration() is used.
 */
package com.galnera.log

object Logger {

    private val printer: Printer = Printer()
    /**
     * Starts as a default Configuration, so enablePrintLog is false until a replacement is
     * installed or a per-call configuration is passed.
     */
    private var configuration: Configuration = Configuration()


    @JvmStatic
    fun configuration(configuration: Configuration) {
        this.configuration = configuration
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String?, msg: String, disposableConfiguration: DisposableConfiguration? = null) {
        printer.printLog(LogLevel.VERBOSE, tag, msg, disposableConfiguration ?: configuration)
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, msg: String, disposableConfiguration: DisposableConfiguration? = null) {
        printer.printLog(LogLevel.DEBUG, tag, msg, disposableConfiguration ?: configuration)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String?, msg: String, disposableConfiguration: DisposableConfiguration? = null) {
        printer.printLog(LogLevel.INFO, tag, msg, disposableConfiguration ?: configuration)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, msg: String, disposableConfiguration: DisposableConfiguration? = null) {
        printer.printLog(LogLevel.WARN, tag, msg, disposableConfiguration ?: configuration)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String, disposableConfiguration: DisposableConfiguration? = null) {
        printer.printLog(LogLevel.ERROR, tag, msg, disposableConfiguration ?: configuration)
    }
}
