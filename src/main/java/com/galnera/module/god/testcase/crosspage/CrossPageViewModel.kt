/*
 * Holds one integer counter that starts at zero and that increment raises by one.
 */
package com.galnera.module.god.testcase.crosspage

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.android.arch.ui.lifecycle.vm.state.IntState

class CrossPageViewModel : StateViewModel() {

    class UiState {

        val counter: IntState = IntState(0)
    }

    fun increment() {
        uiState.counter.value = uiState.counter.value + 1
    }

    /**
     * Built on first access, so increment and observers work on the same UiState.
     */
    val uiState: UiState by lazy {
        UiState()
    }
}
