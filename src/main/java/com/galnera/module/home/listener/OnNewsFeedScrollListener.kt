/*
 * Converts RecyclerView scroll events into a throttled up or down callback. Each scroll with
 * nonzero dy updates the stored direction. The callback then fires at most once every 200 ms with
 * the latest direction; scroll events inside that window are dropped, not deferred.
 */
package com.galnera.module.home.listener

import androidx.recyclerview.widget.RecyclerView

abstract class OnNewsFeedScrollListener : RecyclerView.OnScrollListener() {

    private val time = 200L

    private var mScrollThreshold = 0

    private var lastExecTime: Long = 0

    /**
     * 是否向上
     */
    private var mLastScrollDirectionToUp = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val isYScroll = Math.abs(dy) > mScrollThreshold
        if (isYScroll) {
            // A positive dy counts as "up". Because the threshold is 0, any vertical movement
            // overwrites the flag.
            mLastScrollDirectionToUp = dy > 0
        }
        val now = System.currentTimeMillis()
        if (now - lastExecTime > time) {
            lastExecTime = now
            onScrolled(mLastScrollDirectionToUp)
        }
    }

    /**
     * Empty by default, so subclasses override only this to receive the throttled direction.
     */
    open fun onScrolled(isScrollUp: Boolean) {

    }
}
