package com.galnera.android.arch.ui.lifecycle.vm

/**
 * What a load was: the first one, a refresh or the next page.
 */
enum class LoadType {
    Initial,
    Refresh,
    LoadMore
}
