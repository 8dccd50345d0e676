/*
 * Shows one title row of the brief square list. setData shows the title and colours the row
 * background from the bound item. Taps on the all-briefs text and the icon go to the listener held
 * by the current item.
 */
package com.galnera.module.brief.holder

import android.view.View
import androidx.core.content.ContextCompat
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemBriefSquareTitleBinding
import com.galnera.module.brief.model.BriefSquareItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension

class BriefSquareTitleViewHolder(binding: ItemBriefSquareTitleBinding) : BaseVBViewHolder<BriefSquareItemData, ItemBriefSquareTitleBinding>(binding) {

    init {
        binding.run {
            // These subscriptions are made once, but they read data only at tap time. A recycled
            // holder therefore sends taps to whichever item is bound now, and a null item or
            // listener drops the tap.
            ViewClick.clicks(tvAllBrief)
                .subscribe(object : SubscriberExtension<Void>() {
                    override fun onCall(v: Void?) {
                        data?.listener?.onClick(binding.tvAllBrief)
                    }
                })
            ViewClick.clicks(ivIcon)
                .subscribe(object : SubscriberExtension<Void>() {
                    override fun onCall(v: Void?) {
                        data?.listener?.onClick(binding.ivIcon)
                    }
                })
        }
    }

    override fun setData(data: BriefSquareItemData?) {
        super.setData(data)
        binding.tvTitle.text = data?.title
        // Resetting to R.color.tranparnt first means a null item leaves no colour from an earlier
        // bind. A non-null item then overrides it with its titleBgColor.
        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt))
        data?.run {
            binding.root.setBackgroundColor(ThemeUtils.getColor(context, data.titleBgColor))
        }
    }
}
