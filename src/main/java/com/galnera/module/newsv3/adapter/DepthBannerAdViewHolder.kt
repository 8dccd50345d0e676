/*
 * Binds a news list item that holds ad data into a depth banner card and handles taps on it.
 * setData takes the ADData out of the item, loads its image, title and optional sponsor label, and
 * stores it in adData. The click handler set up in the constructor reads that stored value, logs a
 * moduleClick analytics event, and then opens the ad through ADJumpUtils.
 */
package com.galnera.module.newsv3.adapter

import com.galnera.component.ha.logic.v2.EventParams
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.ad.component.core.bean.ADData
import com.galnera.arch.ext.applyDarkMode
import com.galnera.arch.ext.throttleClick
import com.galnera.component.adplatform.ADJumpUtils
import com.galnera.component.adplatform.utils.ADUtils
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.databinding.ItemDepthBannerAdBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.ThemeUtils

class DepthBannerAdViewHolder(viewBinding: ViewBinding) :
    BaseDepthBannerViewHolder<NewsListItemData, ItemDepthBannerAdBinding>(viewBinding) {

    /**
     * Written by setData and read by the click handler. It is null before binding, or when the
     * item's obj is not an ADData.
     */
    private var adData: ADData? = null

    init {
        binding.root.throttleClick {
            // Only the tracking code sits inside the try, so an exception while building or
            // sending the event is printed and the ad still opens.
            try {
                val params = EventParams().apply {
                    put("tab_name", "推荐")
                    // The position is reported 1-based: adapter position 0 sends "1".
                    put("subscribe", "${adapterPosition + 1}")
                    put("aid", "")
                    put("adv_id", adData?.id)
                    put("page_position", "banner位内容")
                    put("tracking_id", "62f31ba42fa10b09a6190f23ddc7d629")
                }
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                        .setEventName("moduleClick").setParams(params.build()).build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ADJumpUtils.launch(context, adData)
        }
    }

    override fun setData(data: NewsListItemData?) {
        super.setData(data)
        adData = data?.obj as? ADData

        ImageLoader.displayImage(
            context,
            binding.ivImage,
            ADUtils.getImageUrl(adData),
            ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
        )
        binding.ivAvatar.applyDarkMode()
        binding.tvTitle.text = adData?.title
        binding.tvUserName.applyDarkMode()
        binding.tvSponsor.run {
            // The sponsor tag is set to GONE when the label is null or empty, so it takes no
            // space.
            visibility = if (ObjectUtils.isNotEmpty(adData?.label)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = adData?.label
        }

    }
}
