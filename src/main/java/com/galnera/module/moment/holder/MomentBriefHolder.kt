/*
 * Shows a Moment's brief section as a card with a title, a "more" label and a horizontal list of
 * brief columns. The init block builds the adapter, layout manager, divider, exposure listener and
 * click handler once for each holder. After that, setData only changes the texts and the adapter's
 * list. Scrolling reports each exposed column through trackColumnExposure. Clicking "more" opens
 * BriefListActivity and sends a click event.
 */
package com.galnera.module.moment.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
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
import com.galnera.module.moment.info.Moment
import com.galnera.module.moment.info.MomentBrief
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3
import com.galnera.component.rxextension.SubscriberExtension

class MomentBriefHolder(viewBinding: ViewBinding) : BaseVBViewHolder<Moment, ItemMomentBriefBinding>(viewBinding) {
    private var momentBriefContentAdapter: MomentBriefContentAdapter? = null
    /**
     * Kept in a field so the click handler, which is set up only once in init, reads the brief
     * from the latest setData call.
     */
    private var momentBrief: MomentBrief? = null

    private var onExposureListener: AbstractOnExposureListener? = null
    private fun trackColumnExposure(position: Int) {
        try {
            // A null adapter, list or item ends the method without sending an event. An
            // out-of-range position or an item that is not a BriefColumn throws, and the catch
            // below handles it.
            val item = momentBriefContentAdapter?.data?.get(position) as BriefColumn? ?: return
            // The subscribe parameter holds the one-based position, so the card at position 0 is
            // sent as "1".
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("brief_column_id", item.briefColumnId)
                    .addParam("page_position", "简报位-内容卡片")
                    .addParam("subscribe", (position + 1).toString())
                    .addParam("tracking_id", "5de04538a0b651249b15cca30d30e259")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setData(t: Moment?) {
        super.setData(t)
        // With a null Moment the row is hidden, and the adapter and momentBrief keep their earlier
        // values.
        if (t == null) {
            itemView.visibility = View.GONE
            return
        }
        momentBrief = t.momentBrief
        // A Moment without a brief also hides the whole row instead of showing empty texts.
        if (momentBrief == null) {
            itemView.visibility = View.GONE
            return
        }
        // Holders are recycled, so a row hidden for an earlier item must be made visible again
        // here.
        itemView.visibility = View.VISIBLE
        binding.tvName.text = momentBrief?.moduleName
        binding.tvMore.text = momentBrief?.moreText
        momentBriefContentAdapter?.setNewInstance(momentBrief?.dataList)
    }

    init {
        momentBriefContentAdapter = MomentBriefContentAdapter()
        binding.rvList.adapter = momentBriefContentAdapter
        // The list scrolls sideways, and the exposure listener attached below reports positions
        // within it.
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        initItemDecoration()
        onExposureListener = object : AbstractOnExposureListener(binding.rvList) {
            override fun onItemExposed(position: Int) {
                trackColumnExposure(position)
            }
        }
        binding.rvList.addOnScrollListener(onExposureListener!!)
        ViewClick.clicks(binding.tvMore).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(v: Void?) {
                // Opens the list screen with default launch parameters, then reports the brief
                // stored by the latest setData.
                BriefListActivity.start(context, BriefLaunchParameter())
                trackMoreClick(context, momentBrief)
            }
        })
    }

    /**
     * Runs once from init. Each call adds one more decoration to the list, so calling it again
     * would add more spacing.
     */
    fun initItemDecoration() {
        val builder = RecyclerViewDivider3.Builder(context)
        builder.setStyle(RecyclerViewDivider3.STYLE_BOTH)
        builder.setMargin(0f)
        builder.setColor(R.color.tranparnt)
        builder.setSize(16F)
        binding.rvList.addItemDecoration(builder.build())
    }

    /**
     * Starts exposure tracking again for the list as it is now; any exception is printed and
     * ignored.
     */
    fun checkExposure() {
        try {
            onExposureListener?.restartExposure(binding.rvList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackMoreClick(context: Context?, momentBrief: MomentBrief?) {
        // No event is sent if no brief has been bound yet.
        if (momentBrief == null) {
            return
        }
        try {
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setCurrentPage("24_newest")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "简报位-更多简报")
                    .addParam("tracking_id", "6504113ecf52a9edb0363b4ecdd9e9f8")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
