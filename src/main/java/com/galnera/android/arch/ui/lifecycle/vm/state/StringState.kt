package com.galnera.android.arch.ui.lifecycle.vm.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An observable String held by a view model's UI state; it starts empty and is never null.
 */
class StringState(initial: String = "") {

    private val liveData = MutableLiveData(initial)

    var value: String
        get() = liveData.value ?: ""
        set(value) {
            // LiveData.setValue may only be called on the main thread, and observers hear of it at
            // once.
            liveData.value = value
        }

    fun observe(owner: LifecycleOwner, observer: Observer<String>) {
        liveData.observe(owner, observer)
    }
}
