/*
 * Binds a Moment to a row with a title, a "more" link and a horizontally scrolling list of
 * BriefColumn cards. The init block sets up the adapter, the spacing, an exposure listener and the
 * more-click handler once per holder. setData then loads each bound item's data into that setup.
 * The momentBrief field written by setData is read by the click handler at click time, so a click
 * reports the item bound last. checkExposure lets a caller re-run the exposure check.
 */
package com.galnera.module.moment2.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.R
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemMomentBriefBinding
import com.galnera.module.brief.BriefListActivity
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.moment.adapter.MomentBriefContentAdapter
import com.galnera.module.moment.info.MomentBrief
import com.galnera.module.moment2.model.Moment
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension

class MomentBriefHolder(viewBinding: ViewBinding) : BaseVBViewHolder<Moment, ItemMomentBriefBinding>(viewBinding) {

    /**
     * Created in init and never reassigned, so it holds the cards of whichever item is bound now.
     */
    private var momentBriefContentAdapter: MomentBriefContentAdapter? = null

    /**
     * Updated by setData when a non-null Moment is bound, and read by the more-click handler at
     * click time.
     */
    private var momentBrief: MomentBrief? = null

    private var onExposureListener: AbstractOnExposureListener? = null


    init {
        momentBriefContentAdapter = MomentBriefContentAdapter()
        binding.rvList.adapter = momentBriefContentAdapter
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        initItemDecoration()

        // Sends an event for each card position that becomes exposed while rvList scrolls; see
        // logModuleExposure.
        onExposureListener = object : AbstractOnExposureListener(binding.rvList) {
            override fun onItemExposed(position: Int) {
                logModuleExposure(position)
            }
        }
        // Assigned just above, so the non-null assertion holds here.
        binding.rvList.addOnScrollListener(onExposureListener!!)
        ViewClick.clicks(binding.tvMore).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(v: Void?) {
                // The list screen opens before anything is logged, so navigation still happens
                // when momentBrief is null and logMoreClick sends nothing.
                BriefListActivity.start(context, BriefLaunchParameter())
                //埋点
                logMoreClick(context, momentBrief)
            }
        })
    }


    private fun logModuleExposure(position: Int) {
        //埋点
        try {
            if (momentBriefContentAdapter == null) {
                return
            }
            // A null element ends the method without an event; an out-of-range position throws and
            // is caught below.
            val briefColumn: BriefColumn = momentBriefContentAdapter!!.data[position] ?: return
            val haEventBuilder = HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(8)
                .setEventName("moduleExposure")
                .setModuleName("rows")
                .addParam("brief_column_id", briefColumn.briefColumnId)
                .addParam("page_position", "简报位-内容卡片")
                .addParam("subscribe", (position + 1).toString())
                .addParam("tracking_id", "5de04538a0b651249b15cca30d30e259")
            HaTracker.onEvent(haEventBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun setData(data: Moment?) {
        super.setData(data)
        // Holders are recycled, so a row hidden for one item has to be made VISIBLE again below
        // when it is bound to a valid one.
        if (data == null) {
            itemView.visibility = View.GONE
            return
        }
        momentBrief = data.momentBrief
        if (momentBrief == null) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        binding.tvName.text = momentBrief?.moduleName
        binding.tvMore.text = momentBrief?.moreText
        // Replaces the adapter's whole list with this brief's cards.
        momentBriefContentAdapter?.setNewInstance(momentBrief?.dataList)
    }


    /**
     * Called once from init; each call adds another decoration to rvList, so extra calls would
     * stack the spacing.
     */
    fun initItemDecoration() {
        val decoration: RecyclerViewDivider3 = RecyclerViewDivider3.Builder(context)
            .setOrientation(2)
            .setColor(R.color.tranparnt)
            .setSize(16.0f)
            .build()
        binding.rvList.addItemDecoration(decoration)
    }


    fun logMoreClick(context: Context?, momentBrief: MomentBrief?) {
        if (momentBrief == null) {
            return
        }
        try {
            //埋点
            val haEventBuilder = HaEventBuilder.newBuilder()
                .attachPage(context)
                .setCurrentPage("24_newest")
                .setActionType(1)
                .setEventName("moduleClick")
                .addParam("page_position", "简报位-更多简报")
                .addParam("tracking_id", "6504113ecf52a9edb0363b4ecdd9e9f8")
            HaTracker.onEvent(haEventBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun checkExposure() {
        try {
            // Re-runs the exposure check on rvList without waiting for a scroll event; any
            // exception is only printed.
            onExposureListener?.restartExposure(binding.rvList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
