/*
 * Shows one channel item's ad as a full-width image card. setData stores the item's adData in a
 * field, and the click subscriber registered in init reads that field later. A tap therefore
 * launches whichever ad was bound last, then reports an image_ad_click event to the holder's track
 * listener. With no ad, the whole card is hidden. Otherwise the image is requested at screen width
 * and 16:9 height, and the title mask and label hide when their text is empty.
 */
package com.galnera.module.newsv3.viewholder

import com.galnera.component.rxextension.SubscriberExtension
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.ad.component.core.bean.ADData
import com.galnera.common.CDNImageArguments
import com.galnera.component.adplatform.ADJumpUtils
import com.galnera.databinding.ItemDepthImageAdBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.newsv3.model.ChannelItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.module.home.track.NewsHolderTrackModel

class ChannelImageAdViewHolder(viewBinding: androidx.viewbinding.ViewBinding) :
    BaseNewsVBViewHolder<ChannelItemData, ItemDepthImageAdBinding>(viewBinding) {

    /**
     * Written by setData and read by the click handler, so it must always reflect the currently
     * bound item.
     */
    var adData: ADData? = null

    init {
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                ADJumpUtils.launch(context, adData)
                val event = NewsHolderTrackModel()
                event.flag = "image_ad_click"
                onHolderTrackListener?.click(event)
            }
        })
    }

    override fun setData(data: ChannelItemData?) {
        super.setData(data)
        adData = data?.adData
        if (adData == null) {
            binding.root.visibility = View.GONE
            return
        }
        // A reused holder may still be GONE from an earlier item that had no ad, so visibility is
        // restored here.
        binding.root.visibility = View.VISIBLE
        val url = adData?.imageUrl

        val screenWidth = ScreenUtils.getScreenWidth()
        // The image height is derived from the screen width at 16:9. For example, width 1080 gives
        // 1080/16 = 67.5, then × 9 = 607.5, truncated to 607.
        val screenHeight = (((1.00f * screenWidth) / 16) * 9).toInt()
        val placeHolder =
            ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(
            context,
            binding.ivImage,
            url?.let { CDNImageArguments.getUrlBySpec(it, screenWidth, screenHeight) },
            placeHolder
        )

        binding.tvTitle.text = adData?.title
        // The dark mask is tied to the title, not the image, so a title-less ad shows the bare
        // picture.
        binding.viewMask.visibility = if (ObjectUtils.isEmpty(adData?.title)) View.GONE else View.VISIBLE
        binding.tvLabel.text = adData?.label
        binding.tvLabel.visibility =if (ObjectUtils.isEmpty(adData?.label)) View.GONE else View.VISIBLE

    }
}
