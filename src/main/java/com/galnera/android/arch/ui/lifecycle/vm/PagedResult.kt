package com.galnera.android.arch.ui.lifecycle.vm

/**
 * A list that a view model loads page by page: the items loaded so far and the status the
 * repository reported for the latest page. View models keep one instance and update it, so
 * observers keep the same object.
 */
class PagedResult<T> {

    /**
     * The items loaded so far; the same list instance for the life of this result.
     */
    val data: MutableList<T> = mutableListOf()

    /**
     * The status the repository gave for the latest page.
     */
    var status: Any? = null

    /**
     * A first page (isLoadMore false) replaces the items, a later page is appended to them; a null
     * page adds nothing.
     */
    fun update(isLoadMore: Boolean, newList: List<T>?, apiResult: Any?) {
        if (!isLoadMore) {
            // Cleared in place, not replaced, so observers holding the list see the new items.
            data.clear()
        }
        if (newList != null) {
            data.addAll(newList)
        }
        // Set even when newList is null, so a failed page updates the status and keeps the items.
        status = apiResult
    }
}
