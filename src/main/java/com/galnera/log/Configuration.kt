/*
 * Holds mutable log switches passed to the printer with each call; printing is off by default, the
 * other switches are on, and 10 stack frames are kept.
 */
package com.galnera.log

open class Configuration {
    /**
     * 开启关闭
     */
    open var enablePrintLog: Boolean = false

    /**
     * 开启打印线程
     */
    var enablePrintThreadInfo: Boolean = true

    /**
     * 格式化Json
     */
    var enablePrintPrettyJson: Boolean = true

    /**
     * 开启打印StackTrace信息
     */
    var enablePrintStackTrace: Boolean = true

    /**
     * 默认是10 过短或报错信息可获取不到
     */
    var stackTraceMethodCount: Int = 10
}
