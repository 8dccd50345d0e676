/*
 * Declares a callback for reporting a hidden state change.
 */
package com.galnera.module.home.listener

interface OnHiddenChangedListener {
    fun onHiddenChanged(hidden: Boolean)
}
