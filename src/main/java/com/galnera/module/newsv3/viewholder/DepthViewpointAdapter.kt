/*
 * Fills the viewpoint row. setNewData gives the base adapter its own copy of the cards, setExtras
 * gives it the card count, and convert passes each card to ItemViewHolder.setData. The holder
 * stores the bound DepthViewPoint for its click listener, which is set once in init, and fills in
 * the picture, title, author and label. It also compares its adapter position with the count to
 * show a top spacer on the first card and hide the divider on the last.
 */
package com.galnera.module.newsv3.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galnera.arch.ext.throttleClick
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthViewpointItemBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.DepthViewPoint
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.ThemeUtils

/**
 * The cards of the depth feed's viewpoint row (rows whose obj is a DepthViewPoint); the extras
 * ("com.galnera.arg_size") tell each card how many there are, so the last one drops its divider.
 */
class DepthViewpointAdapter :
    BaseAdvancedQuickAdapter<NewsListItemData, DepthViewpointAdapter.ItemViewHolder>(null as MutableList<NewsListItemData>?) {

    /**
     * The count passed here becomes the holders' extras, which setData reads to find the last
     * card.
     */
    fun setExtras(extras: Bundle) = setArguments(extras)

    /** The cards, read-only as the row hands them (none for null). */
    @JvmName("setNewItems")
    fun setNewData(items: List<NewsListItemData>?) = setNewInstance(items?.toMutableList())

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemDepthViewpointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(holder: ItemViewHolder, item: NewsListItemData) {
        super.convert(holder, item)
        holder.setData(item)
    }

    /** One viewpoint: its picture, title, author and label; it opens the article. */
    class ItemViewHolder(viewBinding: ViewBinding) :
        BaseVBViewHolder<NewsListItemData, ItemDepthViewpointItemBinding>(viewBinding) {

        private var viewPoint: DepthViewPoint? = null

        init {
            // viewPoint is read when the card is tapped, so the card opens the URL of the row
            // bound most recently. A non-DepthViewPoint row passes a null url.
            binding.root.throttleClick { Router.openUrl(context, viewPoint?.url) }
        }

        override fun setData(data: NewsListItemData?) {
            super.setData(data)
            // If the object is not a DepthViewPoint, this is null, and every text below is
            // cleared.
            viewPoint = data?.obj as? DepthViewPoint
            ImageLoader.displayImage(
                context, binding.ivImage, viewPoint?.pic_path ?: "",
                ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            )
            binding.tvTitle.text = viewPoint?.title
            binding.tvName.text = viewPoint?.user_info?.username
            // The label view is hidden when the label is null or empty, so a recycled card never
            // keeps an old label.
            binding.tvSponsor.visibility = if (viewPoint?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSponsor.text = viewPoint?.label
            // With 3 cards: position 0 shows the top spacer and the divider, position 1 shows only
            // the divider, and position 2 shows neither, because 3 - 1 == 2.
            binding.viewTopEmpty.visibility = if (bindingAdapterPosition == 0) View.VISIBLE else View.GONE
            val last = extras.getInt("com.galnera.arg_size") - 1 == bindingAdapterPosition
            binding.viewBottomDivider.visibility = if (last) View.GONE else View.VISIBLE
        }
    }
}
