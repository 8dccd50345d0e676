package com.galnera.android.arch.ui.lifecycle.vm.event

import android.os.Bundle

/**
 * Receives a PageMessenger action; among the listeners of one ordered action, higher priority
 * ones receive it first.
 */
abstract class MessageEventListener(val priority: Int = 0) {

    /**
     * sendOrdered resets this before each delivery, so a consume lasts for one send only.
     */
    private var consumed = false

    /**
     * The default does nothing and does not consume.
     */
    open fun onReceive(args: Bundle) {
    }

    /** A listener that consumed the action keeps it from the lower-priority listeners after it. */
    fun setConsumed(consumed: Boolean) {
        this.consumed = consumed
    }

    fun isConsumed(): Boolean = consumed
}
