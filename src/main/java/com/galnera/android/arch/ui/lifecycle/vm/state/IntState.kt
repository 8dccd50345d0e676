package com.galnera.android.arch.ui.lifecycle.vm.state

import androidx.lifecycle.MutableLiveData

/**
 * Observable int of a page state; value is never null.
 */
class IntState(initial: Int = 0) : MutableLiveData<Int>(initial) {

    override fun getValue(): Int = super.getValue() ?: 0
}
