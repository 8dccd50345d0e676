/*
 * Fills a channel banner with two kinds of page, chosen from each row's object: an ADData object
 * gets the ad holder, and any other object gets the article holder. The base adapter calls convert
 * for each bound row, and convert passes the row to the holder's setData. The article holder
 * stores the bound BannerItem in a field. Its click listener is set only once, in init, so it
 * reads that field and opens whichever article was bound most recently.
 */
package com.galnera.module.newsv3.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.ad.component.core.bean.ADData
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.net.model.BannerItem
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemDepthBannerAdBinding
import com.galnera.databinding.ItemDepthBannerArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.ChannelItemData
import com.galnera.utils.ThemeUtils

/**
 * The pages of a channel feed's banner: an ad (a row whose obj is ADData) or an article (a
 * BannerItem, which opens its page).
 */
class ChannelBannerAdapter :
    BaseAdvancedQuickAdapter<ChannelItemData, BaseAdvancedViewHolder<ChannelItemData>>(null as MutableList<ChannelItemData>?) {

    /**
     * The type is worked out from the row's object each time, not stored. A row whose object is
     * neither ADData nor BannerItem is therefore treated as an article.
     */
    override fun getDefItemViewType(position: Int): Int = if (data[position].obj is ADData) AD else ARTICLE

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<ChannelItemData> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than AD, including unexpected ones, builds an article holder.
        return if (viewType == AD) {
            ChannelBannerAdViewHolder(ItemDepthBannerAdBinding.inflate(inflater, parent, false))
        } else {
            ArticleViewHolder(ItemDepthBannerArticleBinding.inflate(inflater, parent, false))
        }
    }

    override fun convert(holder: BaseAdvancedViewHolder<ChannelItemData>, item: ChannelItemData) {
        super.convert(holder, item)
        holder.setData(item)
    }

    /** An article page: its picture, title, author and label. */
    class ArticleViewHolder(viewBinding: ViewBinding) :
        BaseChannelBannerViewHolder<ChannelItemData, ItemDepthBannerArticleBinding>(viewBinding) {

        /**
         * Recycled holders are bound again to other rows. Keeping the item in a field lets the one
         * click listener use the current row.
         */
        private var bannerItem: BannerItem? = null

        init {
            binding.root.throttleClick { Router.openUrl(context, bannerItem?.url) }
        }

        override fun setData(item: ChannelItemData?) {
            super.setData(item)
            // If the object is not a BannerItem, this is null: both images are given an empty
            // path, the texts are cleared, and a click passes a null url to Router.openUrl.
            bannerItem = item?.obj as? BannerItem
            ImageLoader.displayImage(
                context, binding.ivImage, bannerItem?.pic_path ?: "",
                ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            )
            ImageLoader.displayCircleImage(
                context, binding.ivAvatar, CDNImageArguments.getFormatWebpUrl(bannerItem?.user_info?.avatar ?: ""),
                ImageOptions().placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150)
            )
            binding.tvTitle.text = bannerItem?.title
            binding.tvUserName.text = bannerItem?.user_info?.username
            // The label view is hidden when the label is null or empty and is visible otherwise,
            // so stale text from an earlier row cannot be left showing.
            binding.tvSponsor.visibility = if (bannerItem?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSponsor.text = bannerItem?.label
        }
    }

    /**
     * getDefItemViewType returns these values, and onCreateDefViewHolder compares against them.
     */
    private companion object {
        const val ARTICLE = 0
        const val AD = 1
    }
}
