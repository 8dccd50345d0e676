/*
 * Keeps the banner's rows in one list, which updateItems replaces as a whole. It picks one of two
 * holder types per row: a row whose obj is an ADData gets the ad layout, and anything else,
 * including a null row or a null obj, gets the article layout. Binding passes the row, even a null
 * one, straight to the holder's setData.
 */
package com.galnera.module.newsv3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnera.ad.component.core.bean.ADData
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemDepthBannerAdBinding
import com.galnera.databinding.ItemDepthBannerArticleBinding
import com.galnera.module.newsv3.model.NewsListItemData

/**
 * The pages of the depth feed's banner: an ad (a row whose obj is ADData) or an article (a
 * BannerItem).
 */
class NewsBannerAdapter : RecyclerView.Adapter<BaseAdvancedViewHolder<NewsListItemData>>() {

    val items: MutableList<NewsListItemData?> = mutableListOf()

    fun updateItems(items: List<NewsListItemData?>) {
        // The rows are copied into the adapter's own list, so later adds or removes on the
        // caller's list do not reach the adapter.
        this.items.clear()
        this.items.addAll(items)
        // No diff is computed between the old and new lists, so every page is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (items[position]?.obj is ADData) AD else ARTICLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<NewsListItemData> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD) {
            DepthBannerAdViewHolder(ItemDepthBannerAdBinding.inflate(inflater, parent, false))
        } else {
            DepthBannerArticleViewHolder(ItemDepthBannerArticleBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseAdvancedViewHolder<NewsListItemData>, position: Int) {
        holder.setData(items[position])
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        const val ARTICLE = 0
        const val AD = 1
    }
}
