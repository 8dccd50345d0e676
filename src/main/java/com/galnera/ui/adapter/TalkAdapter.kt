/*
 * Lists talks through view-binding holders, starting with no data (null is passed to the base).
 * Each bind runs the base convert and then the holder's setData. The click listener is set once
 * per holder and reads the holder's current data at tap time, so a recycled row opens the talk it
 * now shows.
 */
package com.galnera.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemMyCreateTalkBinding
import com.galnera.module.club.model.ClubTalk

/**
 * The talks a reader created: title, club and interactions; a tap opens the talk's page.
 */
class TalkAdapter : BaseAdvancedQuickAdapter<ClubTalk, TalkAdapter.ViewHolder>(null), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding is inflated unattached, since the RecyclerView attaches the row.
        return ViewHolder(ItemMyCreateTalkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: ViewHolder, item: ClubTalk) {
        super.convert(holder, item)
        holder.setData(item)
    }

    class ViewHolder(binding: ItemMyCreateTalkBinding) : BaseVBViewHolder<ClubTalk, ItemMyCreateTalkBinding>(binding) {

        init {
            // A tap with no talk or no URL does nothing; otherwise Router opens the talk's URL.
            itemView.setOnClickListener { data?.getUrl()?.let { Router.openUrl(context, it) } }
        }

        override fun setData(data: ClubTalk?) {
            // The base setData runs first, before the views are filled from the talk.
            super.setData(data)
            binding.tvTitle.text = data?.getTitle()
            val club = data?.clubInfo?.name
            binding.tvClubColumn.text = club
            // The column label is hidden when the club name is null or empty, so no blank gap is
            // left.
            binding.tvClubColumn.visibility = if (club.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The count is shown as given, and becomes null when any link in the chain is missing.
            binding.tvInteraction.text = data?.getCount_info()?.interactionInfo?.show_interaction_num
        }
    }
}
