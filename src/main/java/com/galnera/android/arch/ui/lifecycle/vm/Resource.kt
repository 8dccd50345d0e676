package com.galnera.android.arch.ui.lifecycle.vm

/**
 * Data for the page with the state of the load that brought it.
 */
open class Resource<T> {

    var data: T? = null

    var status: ResourceState? = null
}
