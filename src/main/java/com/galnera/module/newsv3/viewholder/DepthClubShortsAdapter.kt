/*
 * Fills the horizontal club shorts row. The base adapter's convert passes each row to
 * ItemViewHolder.setData. That method stores the row's DepthClubShorts, sets the card's margins
 * from its position and the card count in the arguments, and shows the cover, poster, title and
 * like count. The click listener is set once in init. When tapped, it builds a ClubShortsParameter
 * from the shorts and row bound at that moment and starts the shorts detail page.
 * setExtraArgParams has to supply the count, or the last card cannot be recognised.
 */
package com.galnera.module.newsv3.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthItemShaortsBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.shorts.ClubShortsConstants
import com.galnera.module.club.shorts.ClubShortsParameter
import com.galnera.module.club.shorts.pages.ClubShortsDetailActivity
import com.galnera.module.newsv3.DepthClubShorts
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.ThemeUtils

/**
 * The cards of the depth feed's club shorts row (rows whose obj is a DepthClubShorts): each opens
 * its short in the club's shorts page. The arguments ("com.galnera.arg_size") tell each card how
 * many there are, so the last one keeps the row's end margin.
 */
class DepthClubShortsAdapter :
    BaseAdvancedQuickAdapter<NewsListItemData, DepthClubShortsAdapter.ItemViewHolder>(null as MutableList<NewsListItemData>?) {

    fun setExtraArgParams(params: Bundle) = setArguments(params)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemDepthItemShaortsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(holder: ItemViewHolder, item: NewsListItemData) {
        super.convert(holder, item)
        holder.setData(item)
    }

    /** One short: its cover, title, poster and likes (lit when the reader liked it). */
    class ItemViewHolder(viewBinding: ViewBinding) :
        BaseVBViewHolder<NewsListItemData, ItemDepthItemShaortsBinding>(viewBinding) {

        private var shorts: DepthClubShorts? = null

        init {
            binding.root.throttleClick {
                // These fields are read when the card is tapped, not when the holder is created,
                // so they describe the row bound most recently. A null shorts leaves both ids
                // null.
                val parameter = ClubShortsParameter().apply {
                    shortsId = shorts?.object_id
                    shortsColumnId = shorts?.shorts_column_id
                    contentType = ClubShortsConstants.COLUMN_CONTENT_FEED
                    // The visit source comes from the bound row's moduleName, not from the shorts
                    // object.
                    visitSource = data?.moduleName
                }
                ClubShortsDetailActivity.start(context, parameter)
            }
        }

        override fun setData(data: NewsListItemData?) {
            super.setData(data)
            shorts = data?.obj as? DepthClubShorts
            // Margins are changed only when the params are RecyclerView.LayoutParams; with any
            // other type, the card keeps the margins it already had.
            val params = binding.root.layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                // For example, with a size of 3, position 2 is the last card, because 3 - 1 == 2.
                val last = extras.getInt("com.galnera.arg_size") - 1 == bindingAdapterPosition
                // With 3 cards the margins in dp are: first card start 16, end 8; middle card 0
                // and 8; last card 0 and 16. A single card is both first and last, so it gets 16
                // on each side. Both margins are set on every bind, so a recycled holder does not
                // keep old values.
                params.marginStart = if (bindingAdapterPosition == 0) ConvertUtils.dp2px(16f) else 0
                params.marginEnd = if (last) ConvertUtils.dp2px(16f) else ConvertUtils.dp2px(8f)
                // The params are assigned back so the view lays itself out again with the new
                // margins.
                binding.root.layoutParams = params
            }
            ImageLoader.displayImage(
                context, binding.ivImage, shorts?.pic_path ?: "",
                ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            )
            ImageLoader.displayCircleImage(
                context, binding.ivAvatar, shorts?.user_info?.avatar ?: "",
                ImageOptions().placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150)
            )
            binding.tvTitle.text = shorts?.title
            binding.tvName.text = shorts?.user_info?.username
            // The heart is lit only when is_agree is true; null counts as not liked.
            binding.ivHeart.isSelected = shorts?.is_agree == true
            // A missing shorts or count info shows "0" instead of an empty text.
            binding.tvHeartNum.text = (shorts?.count_info?.agreeNum ?: 0).toString()
        }
    }
}
