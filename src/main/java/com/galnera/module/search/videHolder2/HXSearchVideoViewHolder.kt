/*
 * Binds a SearchResultVideoEntity into a nested list, or shows the empty text when its datalist is
 * null or empty. The nested adapter receives this holder's extras before its items. "More" is
 * tracked with the keyword and time from those same extras and then broadcast on the default
 * EventBus as a tab-switch event carrying index 2. The adapter and the click subscription are made
 * once and reused across binds.
 */
package com.galnera.module.search.videHolder2

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.component.event.Event
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSearchResultVideoBinding
import com.galnera.module.search.ExposureAware
import com.galnera.module.search.TrackMoreClick
import com.galnera.module.search.adapter2.HXSearchVideoAdapter
import com.galnera.module.search.entity.SearchResultVideoEntity
import com.galnera.utils.viewclicks.ViewClick
import org.greenrobot.eventbus.EventBus

/**
 * Video section of the combined search results: at most two videos, an empty text when there are
 * none, and "more", which switches to the video tab (index 2). A tap on a video goes out through
 * its item holder with this section's extras.
 */
class HXSearchVideoViewHolder(binding: ItemSearchResultVideoBinding) :
    BaseVBViewHolder<SearchResultVideoEntity, ItemSearchResultVideoBinding>(binding), ExposureAware {

    /**
     * One adapter per holder, refilled on every bind.
     */
    private val adapter = HXSearchVideoAdapter()

    init {
        binding.recyclerView.adapter = adapter
        // Set up once; onMoreClick needs nothing from the bound entity, only extras.
        ViewClick.clicks(binding.llMoreArticle).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(v: Void?) {
                onMoreClick()
            }
        })
    }

    fun bind(entity: SearchResultVideoEntity?) {
        setData(entity)
        // The title is set on every bind, since the layout text is replaced here rather than
        // relied on.
        binding.tvTitle.setText(R.string.video)
        // Emptiness is judged on the full datalist, not on the two-item slice shown below.
        if (entity == null || ObjectUtils.isEmpty(entity.datalist)) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.llMoreArticle.visibility = View.GONE
            // Drops rows from a previous bind of this recycled holder.
            adapter.setNewInstance(null)
            return
        }
        // Must precede setNewInstance so the video rows bind with the section's extras.
        adapter.setArguments(extras)
        adapter.setNewInstance(entity.getDataList(2))
        binding.tvEmpty.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.llMoreArticle.visibility = if (entity.isShowMore) View.VISIBLE else View.GONE
    }

    override fun onMoreClick() {
        TrackMoreClick.clickMore(
            context.getString(R.string.video),
            extras.getString("com.galnera.arg_string"),
            extras.getString("com.galnera.arg_time")
        )
        val bundle = Bundle()
        // Index 2 is the video tab, per the class comment; whoever handles this event must use the
        // same key and index.
        bundle.putInt("com.galnera.arg_index", 2)
        // Only posted here; if nothing is registered for the event, the tap is tracked but no tab
        // changes.
        EventBus.getDefault().post(Event("com.galnera.actions_saerch_switch_tab", bundle))
    }
}
