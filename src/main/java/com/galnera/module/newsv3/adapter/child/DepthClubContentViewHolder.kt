/*
 * Shows a list of news items in a nested RecyclerView. The constructor attaches a lazily created
 * DepthClubAdapter, adds a transparent divider between items and turns off nested scrolling. Each
 * setData call passes the holder's position to the adapter in a Bundle, then replaces the
 * adapter's data.
 */
package com.galnera.module.newsv3.adapter.child

import android.os.Bundle

import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthClubListBinding
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.LogUtil
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3

import androidx.viewbinding.ViewBinding

class DepthClubContentViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<List<NewsListItemData>, ItemDepthClubListBinding>(viewBinding) {

    private val adapter by lazy {
        DepthClubAdapter()
    }

    init {
        binding.recyclerView.adapter = adapter
        val dividerBuilder = RecyclerViewDivider3.Builder(context).setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
            .setColor(R.color.tranparnt)
            .setSize(26f)
            .build()
        binding.recyclerView.addItemDecoration(dividerBuilder)
        // With nested scrolling off, the inner list does not take part in nested scrolling with
        // the outer list that hosts this row.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun setData(item: List<NewsListItemData>) {
        super.setData(item)
        LogUtil.d("DepthClubViewHolder", "横向列表适配器的 holder")
        val args = Bundle()
        // The position is read at bind time and a new Bundle is built on every bind, so it matches
        // the row this holder currently shows.
        args.putInt("com.galnera.arg_number", bindingAdapterPosition)
        adapter.setArguments(args)
        // toMutableList hands the adapter a new list, not the caller's list.
        adapter.setNewData(item.toMutableList())
    }
}
