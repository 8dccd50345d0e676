/*
 * Options ABTestKV reads: storage directory and whether MMKV logs at debug level.
 */
package com.galnera.android.abtester

class Configuration {
    var storageDirectory: String? = null
    var enablePrintLog :Boolean = false
}
