/*
 * Binds a section title row: setData resets the "all" link and the icon to hidden, sets the title
 * and paints the background from titleBgColor. The two click subscriptions made in init forward
 * taps to the listener of whichever item is bound at tap time.
 */
package com.galnera.module.brief.holder

import android.view.View
import androidx.core.content.ContextCompat
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemBriefSquareTitleBinding
import com.galnera.module.brief.model.BriefSearchItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension

class BriefSearchTitleViewHolder(binding: ItemBriefSquareTitleBinding) :
    BaseVBViewHolder<BriefSearchItemData, ItemBriefSquareTitleBinding>(binding) {

    /**
     * Subscriptions are made once per holder, and data is read when the click fires, so after a
     * rebind a tap reaches the new item's listener; with no data or no listener the tap is
     * ignored.
     */
    init {
        ViewClick.clicks(binding.tvAllBrief)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(v: Void?) {
                    data?.listener?.onClick(binding.tvAllBrief)
                }
            })
        ViewClick.clicks(binding.ivIcon)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(v: Void?) {
                    data?.listener?.onClick(binding.ivIcon)
                }
            })
    }

    override fun setData(data: BriefSearchItemData?) {
        super.setData(data)
        // Both views are hidden on every bind, so a reused holder shows neither unless code
        // elsewhere makes them visible again.
        binding.tvAllBrief.visibility = View.GONE
        binding.ivIcon.visibility = View.GONE
        binding.tvTitle.text = data?.title
        // The transparent colour is the fallback for null data; when data exists it is replaced by
        // titleBgColor on the next line.
        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt))
        data?.let {
            binding.root.setBackgroundColor(ThemeUtils.getColor(context,it.titleBgColor))
        }
    }
}
