/*
 * Binds each BriefPublisher to an item_brief_owner row, binding the row's view afresh on every
 * convert. The learn-more button opens the publisher's user page through
 * UserCenterActivity.startWithType with the publisher's uid.
 */
package com.galnera.module.brief.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnera.R
import com.galnera.component.userpage.ui.UserCenterActivity
import com.galnera.databinding.ItemBriefOwnerBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.model.BriefPublisher
import com.galnera.utils.ThemeUtils

/**
 * The publishers of a brief column: avatar, name and one-line introduction, with a link to each
 * publisher's page; the divider is left off the last row.
 */
class BriefOwnerListAdapter : BaseQuickAdapter<BriefPublisher, BaseViewHolder>(R.layout.item_brief_owner) {

    override fun convert(holder: BaseViewHolder, item: BriefPublisher) {
        val binding = ItemBriefOwnerBinding.bind(holder.itemView)
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, binding.ivImage, item.avatar, options)
        binding.tvName.text = item.username
        binding.tvDesc.text = item.yijuhua
        // Compares the row position with the item's own size field, not the adapter's count: with
        // size 3, rows 0 and 1 keep the divider and rows from 2 on hide it.
        binding.lineView.visibility = if (holder.layoutPosition >= item.size - 1) View.GONE else View.VISIBLE
        // Set again on every bind, so a recycled row opens the current publisher.
        binding.tvLearnMore.setOnClickListener {
            UserCenterActivity.startWithType(context, 2, item.uid)
        }
    }
}
