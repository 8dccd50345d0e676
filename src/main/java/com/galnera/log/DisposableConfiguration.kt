/*
 * Per-call log settings that turn printing on by default and can supply auxiliary text.
 */
package com.galnera.log

open class DisposableConfiguration : Configuration() {
    override var enablePrintLog: Boolean = true

    open fun onGenerateAuxiliaryData(): String? = null
}
