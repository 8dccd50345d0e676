package com.galnera.module.club.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemFlowerClubSearchBinding
import com.galnera.module.club.holder.FlowerClubSearchListViewHolder
import com.galnera.module.club.model.ClubSearchItemData

/**
 * The clubs a club search found, each its icon and name (a tap opens the club), paged on at the
 * end.
 */
class ClubSearchAdapter :
    BaseAdvancedQuickAdapter<ClubSearchItemData, FlowerClubSearchListViewHolder>(null), LoadMoreModule {

    /**
     * Every view type gets the same club row; the adapter starts with no list.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): FlowerClubSearchListViewHolder {
        return FlowerClubSearchListViewHolder(
            ItemFlowerClubSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun convert(holder: FlowerClubSearchListViewHolder, item: ClubSearchItemData) {
        // The base adapter's convert runs before the row's own data is set.
        super.convert(holder, item)
        holder.setData(item)
    }
}
