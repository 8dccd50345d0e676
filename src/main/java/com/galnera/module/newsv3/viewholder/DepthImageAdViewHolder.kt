/*
 * Shows a single image ad card in the news list and reports clicks on it. setData takes the ADData
 * from the bound item into adData. With no ad, the card is hidden; otherwise the image is loaded
 * at a 16:9 size based on screen width, and the title mask and label are toggled. The click
 * subscription set up in init reads adData and data at click time. It sends a tracking event,
 * launches the ad through ADJumpUtils and then notifies onHolderTrackListener with the flag
 * "image_ad_click".
 */
package com.galnera.module.newsv3.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.ad.component.core.bean.ADData
import com.galnera.common.CDNImageArguments
import com.galnera.component.adplatform.ADJumpUtils
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.databinding.ItemDepthImageAdBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.ha.logic.v2.EventParams
import com.galnera.module.home.track.NewsHolderTrackModel

class DepthImageAdViewHolder(viewBinding: ViewBinding)
    : BaseNewsVBViewHolder<NewsListItemData, ItemDepthImageAdBinding>(viewBinding) {
    init {
        // The subscription is made once per holder and reads adData at click time, so it follows
        // whatever item was bound last.
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(aVoid: Void?) {
                try {
                    val eventParams = EventParams()
                    eventParams.put("tab_name", "推荐")
                    eventParams.put("adv_id", adData?.id)
                    // The reported position is 1-based, so the item at position 0 reports "1"; it
                    // is null when no data is bound.
                    eventParams.put("subscribe", data?.let { (it.position + 1).toString() })
                    eventParams.put("page_position", "广告位")
                    eventParams.put("tracking_id", "32a17880a0f5f6a40fd7161346a234e7")
                    HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setCustomParams(eventParams.build())
                            .build()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try/catch, so a tracking error never prevents the ad from
                // opening.
                ADJumpUtils.launch(context, adData)
                val event = NewsHolderTrackModel()
                event.flag = "image_ad_click"
                onHolderTrackListener?.click(event)
            }
        })
    }

    /**
     * Reassigned on every setData call; a null value hides the whole card.
     */
    var adData: ADData? = null
    override fun setData(item: NewsListItemData?) {
        super.setData(item)

        adData = item?.getAdData()
        if (adData == null) {
            binding.root.visibility = View.GONE
            // Returning early leaves the image and texts from any earlier binding in place, but
            // they are not visible.
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }

        val imageUrl = adData?.imageUrl
        val screenWidth = ScreenUtils.getScreenWidth()
        val option = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, binding.ivImage, imageUrl?.let {
            // The height is 9/16 of the width, so a 1080 px screen asks for 1080 × 607, because
            // 607.5 truncates to 607.
            CDNImageArguments.getUrlBySpec(
                    it,
                    screenWidth,
                    (screenWidth / 16f * 9).toInt()
            )
        }, option)

        binding.tvTitle.text = adData?.title
        // The mask behind the title is shown only when there is a title to display.
        binding.viewMask.visibility = if (ObjectUtils.isEmpty(adData?.title)) View.GONE else View.VISIBLE
        binding.tvLabel.text = adData?.label
        binding.tvLabel.visibility = if (ObjectUtils.isEmpty(adData?.label)) View.GONE else View.VISIBLE
    }
}
