package com.galnera.android.arch.ui.lifecycle.vm

/**
 * Outcome of a load: whether it succeeded, the response code and the failure, if any.
 */
class ResourceState(
    val success: Boolean,
    val loadType: LoadType?,
    val code: Int,
    val throwable: Throwable?
) {

    constructor(success: Boolean, origin: DataSource.Origin?, code: Int, throwable: Throwable?) :
            this(success, null as LoadType?, code, throwable) {
        this.origin = origin
    }

    var origin: DataSource.Origin? = null
        private set

    fun isSuccess(): Boolean = success
}
