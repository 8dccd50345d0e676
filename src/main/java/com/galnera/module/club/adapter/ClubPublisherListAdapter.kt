/*
 * Lists club publishers, each row showing an avatar, a name and a description, with load-more
 * paging. onCreateDefViewHolder inflates the row binding, and convert hands each item to the
 * holder's setData, which does all the binding. When the list sits inside ClubDetailActivity, the
 * name and description colors follow the club's bgWordRgb value.
 */
package com.galnera.module.club.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemClubPublisherBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.ClubPublisher
import com.galnera.module.club.pages.ClubDetailActivity
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension

open class ClubPublisherListAdapter : BaseAdvancedAdapter2<ClubPublisher, ClubPublisherListAdapter.ClubPublisherHolder>(R.layout.item_club_publisher), LoadMoreModule {

    override fun convert(holder: ClubPublisherHolder, item: ClubPublisher?) {
        super.convert(holder, item)
        holder.setData(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ClubPublisherHolder {
        val binding = ItemClubPublisherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClubPublisherHolder(binding)
    }

    /**
     * Paging is enabled by binding a BaseLoadMoreModule to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }


    open class ClubPublisherHolder(viewBinding: ViewBinding) : BaseVBViewHolder<ClubPublisher, ItemClubPublisherBinding>(viewBinding) {

        init {
            // Clicks on the whole row are routed to PublisherClickAction.
            ViewClick.clicks(itemView).subscribe(PublisherClickAction())
        }

        override fun setData(data: ClubPublisher?) {
            super.setData(data)
            if (null == data) {
                return
            }
            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
            // A non-empty avatar is requested from the CDN as a 20 dp square; an empty or null
            // value is passed through as is.
            val imgUrl = if (!TextUtils.isEmpty(data.avatarNoCND)) CDNImageArguments.getUrlBySpec(data.avatarNoCND, ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f)) else data.avatarNoCND
            ImageLoader.displayImage(context, binding.ivImage, imgUrl, options)

            binding.tvName.text = data.username
            binding.tvDesc.text = data.description


            // Outside ClubDetailActivity the text colors are not set here.
            if (context is ClubDetailActivity) {
                // Leaves the colors untouched when the activity has no club yet.
                val detail = (context as ClubDetailActivity).getClub() ?: return
                // The default is white. bgWordRgb holds the hex digits without '#', for example
                // "333333" becomes "#333333". A malformed value throws inside parseColor, which is
                // caught, so white stays.
                var textColor = Color.parseColor("#FFFFFF")
                try {
                    if (!TextUtils.isEmpty(detail.bgWordRgb)) {
                        textColor = Color.parseColor("#${detail.bgWordRgb}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.tvName.setTextColor(textColor)
                binding.tvDesc.setTextColor(textColor)
            }
        }

        class PublisherClickAction : SubscriberExtension<Void?>() {
            override fun onCall(view: Void?) {

            }
        }


    }
}
