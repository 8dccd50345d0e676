package com.galnera.module.home.adapter.child

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemNewsRecommendClubContentRvBinding
import com.galnera.module.home.model.ClubContent
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3

/**
 * Hosts a horizontal list of club items laid out in three columns.
 */
class NewsRecommendClubContentViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<List<ClubContent>, ItemNewsRecommendClubContentRvBinding>(viewBinding) {

    private val adapter by lazy { NewsRecommendClubAdapter() }

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            RecyclerViewDivider3.Builder(context)
                .setSpanCount(3)
                .setColor(R.color.tranparnt)
                .setSize(26f)
                .build()
        )
    }

    override fun bindData(item: List<ClubContent>) {
        super.bindData(item)
        // The adapter arguments carry this row's position so each child item can report which
        // module it sits in. They are set before setItems so the children bind with the current
        // value.
        adapter.arguments = Bundle().apply {
            putInt("com.galnera.arg_number", bindingAdapterPosition)
        }
        // A mutable copy is passed so the adapter's list is separate from the caller's.
        adapter.setItems(item.toMutableList())
    }
}
