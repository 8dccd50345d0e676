package com.galnera.android.arch.ui.lifecycle.vm

/**
 * A list loaded page by page: update adds the next page or replaces the list on a refresh, and keeps
 * the state of the last load.
 */
open class PagedResult<T> {

    var items: MutableList<T> = ArrayList()

    /**
     * The page that came with the last update.
     */
    var lastPage: List<T> = emptyList()
        private set

    var loadMore: Boolean = false
        private set

    var status: ResourceState? = null

    fun update(loadMore: Boolean, list: List<T>?, status: ResourceState?) {
        this.loadMore = loadMore
        this.status = status
        val page = list ?: emptyList()
        lastPage = page
        if (!loadMore) {
            items = ArrayList(page)
        } else {
            items.addAll(page)
        }
    }
}
