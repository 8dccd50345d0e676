/*
 * Callback contract passing a single hidden-or-shown flag to implementers.
 */
package com.galnera.module.search

interface OnHiddenChangedListener {

    fun onPageHiddenChanged(hidden: Boolean)
}
