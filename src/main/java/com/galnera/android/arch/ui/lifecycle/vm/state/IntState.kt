package com.galnera.android.arch.ui.lifecycle.vm.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An observable Int held by a view model's UI state; it always has a value.
 */
class IntState(initial: Int) {

    private val liveData = MutableLiveData(initial)

    var value: Int
        get() = liveData.value ?: 0
        set(value) {
            // liveData.value is set directly, so the setter must be called on the main thread.
            liveData.value = value
        }

    fun observe(owner: LifecycleOwner, observer: Observer<Int>) {
        liveData.observe(owner, observer)
    }
}
