package com.galnera.android.arch.ui.lifecycle.vm.event

/**
 * A one-off true/false message for LiveData observers.
 */
class BooleanEvent(val value: Boolean)
