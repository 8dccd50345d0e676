package com.galnera.module.moment2

import androidx.recyclerview.widget.RecyclerView
import com.galnera.module.moment2.viewholder.MomentBriefHolder

/**
 * Exposure reporting of the moment lists.
 */
class MomentAnalyticsManager {

    companion object {
        /** Reports the cards of the brief rows still on screen before the list is hidden. */
        fun consumePendingExposures(recyclerView: RecyclerView?) {
            // A null list has nothing to report.
            recyclerView ?: return
            // Only attached children are walked, i.e. the rows laid out now; recycled rows are not
            // reported.
            for (i in 0 until recyclerView.childCount) {
                val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                if (holder is MomentBriefHolder) {
                    holder.checkExposure()
                }
            }
        }
    }
}
