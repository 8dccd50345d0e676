/*
 * Wraps one MMKV store for A/B test values: configuration initializes MMKV and opens the store in
 * multi-process mode, then getKV hands it out, so getKV throws until configuration has run.
 */
package com.galnera.android.abtester

import android.content.Context
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

class ABTestKV private constructor() {
    private lateinit var kv: MMKV

    companion object {
        private const val ABTEST_KV_ID = "galnera_abtester"
        private const val DEFAULT_ROOT_DIR = "/mmkv"
        fun newInstance():ABTestKV{
            return ABTestKV()
        }
    }
    fun getKV():MMKV{
        return kv
    }
    fun configuration(context: Context, configuration: Configuration = Configuration()){
        val defaultStorageDirectory = "${context.filesDir.absolutePath}$DEFAULT_ROOT_DIR"
        // A null or empty storageDirectory falls back to the app's files directory plus "/mmkv".
        val storageDirectory = configuration.storageDirectory.takeUnless{ it.isNullOrEmpty()} ?: defaultStorageDirectory
        val mmkvLevel = if(configuration.enablePrintLog)MMKVLogLevel.LevelDebug else MMKVLogLevel.LevelNone
        MMKV.initialize(context,storageDirectory,mmkvLevel)
        kv = MMKV.mmkvWithID(ABTEST_KV_ID,MMKV.MULTI_PROCESS_MODE)
    }
}
