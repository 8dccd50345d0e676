package com.galnera.android.arch.ui.lifecycle.vm.state

import androidx.lifecycle.MutableLiveData

/**
 * Observable string of a page state; value is never null.
 */
class StringState(initial: String = "") : MutableLiveData<String>(initial) {

    override fun getValue(): String = super.getValue() ?: ""
}
