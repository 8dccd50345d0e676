package com.galnera.android.arch.ui.lifecycle.vm

/**
 * Where loaded data came from.
 */
class DataSource {

    enum class Origin {
        DEFAULT,
        CACHE,
        NETWORK
    }
}
