/*
 * Lists club contents in a horizontal row. Each ClubContent gets a NewsClubContentViewHolder
 * inflated from ItemNewsClubContentBinding, and convert binds it through the holder's setData.
 */
package com.galnera.module.home.adapter.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemNewsClubContentBinding
import com.galnera.module.home.model.ClubContent

/**
 * The clubs' contents of a home row, side by side (NewsClubContentViewHolder each); the row's
 * arguments go to each item.
 */
class NewsRecommendClubAdapter : BaseAdvancedQuickAdapter<ClubContent, NewsClubContentViewHolder>(null) {

    /**
     * Hands the list straight to setList, which takes the place of the adapter's current data.
     */
    fun setItems(items: MutableList<ClubContent>) = setList(items)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The layout manager is set before super runs, so the base adapter's attach logic already
        // sees it; one set by the caller stays.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): NewsClubContentViewHolder {
        // Every item uses the same layout; viewType is not read.
        return NewsClubContentViewHolder(ItemNewsClubContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: NewsClubContentViewHolder, item: ClubContent) {
        // The base convert runs first, then the holder fills its views from the item.
        super.convert(holder, item)
        holder.setData(item)
    }
}
