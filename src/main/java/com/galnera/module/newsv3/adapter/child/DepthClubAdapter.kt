package com.galnera.module.newsv3.adapter.child

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galnera.arch.ext.throttleClick
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthClubContentBinding
import com.galnera.module.newsv3.model.DepthClub
import com.galnera.module.newsv3.model.NewsListItemData

/**
 * The cards of the depth feed's club row (rows whose obj is a DepthClub): each shows a club's
 * content with why it is recommended and how often it was read, and opens it.
 */
class DepthClubAdapter :
    BaseAdvancedQuickAdapter<NewsListItemData, DepthClubAdapter.ItemViewHolder>(null as MutableList<NewsListItemData>?) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemDepthClubContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(holder: ItemViewHolder, item: NewsListItemData) {
        super.convert(holder, item)
        holder.setData(item)
    }

    /** One club card. */
    class ItemViewHolder(viewBinding: ViewBinding) :
        BaseVBViewHolder<NewsListItemData, ItemDepthClubContentBinding>(viewBinding) {

        private var club: DepthClub? = null

        init {
            // The listener is set once per holder and reads club when the click happens. A
            // recycled card therefore opens the club bound last, and an empty card passes a null
            // url.
            binding.root.throttleClick { Router.openUrl(context, club?.url) }
        }

        override fun setData(data: NewsListItemData?) {
            super.setData(data)
            // A row whose obj is not a DepthClub clears every field, so the previous club's text
            // does not stay on a recycled card.
            club = data?.obj as? DepthClub
            binding.tvTitle.text = club?.title
            binding.tvRecommendText.text = club?.recommend_text
            // An empty or missing recommendation hides its line instead of leaving a blank gap.
            binding.tvRecommendText.visibility = if (club?.recommend_text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvReadNum.text = club?.read_num
        }
    }
}
