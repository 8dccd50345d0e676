package com.galnera.module.search.viewbinder

/**
 * No-operation action for callbacks that require a function but do nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Invoking has no side effects, so it is harmless to call any number of times.
     */
    override fun invoke() {
        // Do nothing
    }
}
