/*
 * Runs when the exposure tracker sees a list position become visible. If that row's holder
 * implements OnNewsHomeExposure, the holder reports itself with a null argument. Otherwise
 * NewsTrackExposureManager reports the position using the fragment's adapter.
 */
package com.galnera.module.home

import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.module.home.listener.OnNewsHomeExposure
import com.galnera.widget.base.BaseRecyclerView

class NewsFragmentExposureListener(
    private val fragment: NewsFragment,
    view: BaseRecyclerView
) : AbstractOnExposureListener(view) {

    override fun onItemExposed(position: Int) {
        try {
            val vh = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position)
            // A holder that is not laid out comes back null and so takes the else branch.
            if (vh is OnNewsHomeExposure) {
                (vh as OnNewsHomeExposure).onExposure(null)
            } else {
                NewsTrackExposureManager.onRvExposure(fragment.context, position, fragment.newsAdapter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
