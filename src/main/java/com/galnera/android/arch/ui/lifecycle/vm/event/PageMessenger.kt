/*
 * Lives as a view model, so the parts of a page that share it reach the same subscriber maps, and
 * both maps are emptied when it is cleared.
 */
package com.galnera.android.arch.ui.lifecycle.vm.event

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Passes actions with a Bundle between the parts of one page. Plain subscribers get send(action);
 * ordered subscribers get sendOrdered(action) by descending priority, until one consumes it, and are
 * dropped when their lifecycle is destroyed.
 */
class PageMessenger : ViewModel() {

    private val subscribers = HashMap<String, MutableList<(Bundle) -> Unit>>()
    private val ordered = HashMap<String, MutableList<MessageEventListener>>()

    fun subscribe(action: String, receiver: (Bundle) -> Unit) {
        subscribers.getOrPut(action) { ArrayList() }.add(receiver)
    }

    fun subscribeOrdered(lifecycle: Lifecycle, action: String, listener: MessageEventListener) {
        val list = ordered.getOrPut(action) { ArrayList() }
        list.add(listener)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list.remove(listener)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    @JvmOverloads
    fun send(action: String, args: Bundle = Bundle()) {
        // Dispatch runs over a copy, so a receiver may subscribe during a send without disturbing
        // it; an action with no subscribers does nothing.
        subscribers[action]?.toList()?.forEach { it(args) }
    }

    @JvmOverloads
    fun sendOrdered(action: String, args: Bundle = Bundle()) {
        val listeners = ordered[action]?.sortedByDescending { it.priority } ?: return
        // Flags left over from an earlier send are cleared first, so only a consume in this round
        // stops it.
        listeners.forEach { it.setConsumed(false) }
        // Priorities 0, 10 and 5 are called in the order 10, 5, 0, and if the 5 listener consumes,
        // the 0 one is skipped; equal priorities keep their subscription order.
        for (listener in listeners) {
            listener.onReceive(args)
            if (listener.isConsumed()) {
                break
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscribers.clear()
        ordered.clear()
    }
}
