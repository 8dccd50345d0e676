package com.galnera.android.arch.ui.lifecycle.vm.event

import android.os.Bundle

/**
 * Receives a PageMessenger action; among the listeners of one ordered action, higher priority
 * ones receive it first.
 */
abstract class MessageEventListener(val priority: Int = 0) {

    open fun onReceive(args: Bundle) {
    }
}
