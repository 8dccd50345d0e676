/*
 * Shows a banner carousel inside a news list row through a ChannelDetailBannerViewBinder created
 * once per holder. setData passes the holder's extras and banner list to the binder and starts
 * playback. setPlaying lets the list pause or resume it, and an exposure event makes the binder
 * track the banner currently shown.
 */
package com.galnera.module.channel.holder

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.net.model.BannerItem
import com.galnera.databinding.ItemChannelDetailBannerBinding
import com.galnera.module.channel.ChannelDetailBannerViewBinder
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.listener.OnNewsHomeExposure

class ChannelDetailBannerViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemChannelDetailBannerBinding>(viewBinding), OnNewsHomeExposure {

    private var bannerViewBinderNew: ChannelDetailBannerViewBinder? = null

    init {
        bannerViewBinderNew = ChannelDetailBannerViewBinder.create(binding.root)
    }

    override fun setData(item: NewsItemData?) {
        super.setData(item)
        bannerViewBinderNew?.setArguments(extras)
        // Keep only the BannerItem entries of the item's payload list
        val banners = item?.obj as? List<*>
        // A null or empty payload sends null. A non-empty list that holds no BannerItem sends an
        // empty list instead.
        bannerViewBinderNew?.setData(if (ObjectUtils.isEmpty(banners)) null else ArrayList(banners?.filterIsInstance<BannerItem>().orEmpty()))
        bannerViewBinderNew?.setPlaying(true)
    }

    fun setPlaying(playing: Boolean) {
        bannerViewBinderNew?.setPlaying(playing)
    }

    override fun onExposure(any: Any?) {
        bannerViewBinderNew?.trackCurrentBanner()
    }
}
