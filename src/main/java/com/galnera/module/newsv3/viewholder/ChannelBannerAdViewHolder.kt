/*
 * Binds one ad into the banner layout. setData takes the ADData from the item's obj, loads its
 * image with the theme placeholder for both loading and error, and sets the title. It hides the
 * avatar and user name, and shows the sponsor label only when one exists. The ADData is kept in a
 * field so the throttled root click can open that ad.
 */
package com.galnera.module.newsv3.viewholder

import android.view.View

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.ad.component.core.bean.ADData
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.component.adplatform.ADJumpUtils
import com.galnera.component.adplatform.utils.ADUtils
import com.galnera.databinding.ItemDepthBannerAdBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.ChannelItemData
import com.galnera.utils.ThemeUtils

import androidx.viewbinding.ViewBinding

class ChannelBannerAdViewHolder(viewBinding: ViewBinding) :
    BaseChannelBannerViewHolder<ChannelItemData, ItemDepthBannerAdBinding>(viewBinding) {

    /**
     * Null when no item is bound or its obj is not ADData; a click then passes null to
     * ADJumpUtils.launch.
     */
    private var adData: ADData? = null

    init {
        // Registered once here; it reads adData when the click happens, so a recycled holder opens
        // the ad it was last bound to.
        binding.root.throttleClick {
            ADJumpUtils.launch(context, adData)
        }
    }

    override fun setData(item: ChannelItemData?) {
        super.setData(item)
        // The safe cast gives null rather than throwing when obj holds another type.
        adData = item?.obj as? ADData
        val imageConfig = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        val url = ADUtils.getImageUrl(adData)
        ImageLoader.displayImage(context, binding.ivImage, url, imageConfig)

        binding.ivAvatar.gone()
        binding.tvTitle.text = adData?.title
        binding.tvUserName.gone()
        // A null or empty label hides the sponsor view instead of leaving an empty badge.
        binding.tvSponsor.visibility =
            if (ObjectUtils.isNotEmpty(adData?.label)) View.VISIBLE else View.GONE
        binding.tvSponsor.text = adData?.label
    }
}
