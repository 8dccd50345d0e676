/*
 * Binds a news feed item that carries ad data into an ad card. When there is no ad the card is
 * hidden; otherwise it loads a 16:9 image sized to the screen width, shows the title and label,
 * and sets the spacers and background. The click subscription is created once in init and reads
 * the adData field, which each setData call refreshes. A click therefore launches whichever ad was
 * bound last. The click is reported through the holder track listener, or directly through
 * NewsADTrackUtils when no listener is set.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.ad.component.core.bean.ADData
import com.galnera.common.CDNImageArguments
import com.galnera.component.adplatform.ADJumpUtils
import com.galnera.databinding.ItemNewsAdViewHolderBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.NewsADTrackUtils
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.module.home.track.NewsHolderTrackModel
import com.galnera.component.rxextension.SubscriberExtension

class NewsAdViewHolder(viewBinding: ViewBinding) : BaseNewsVBViewHolder<NewsItemData, ItemNewsAdViewHolderBinding>(
    viewBinding
) {

    /**
     * Written by every setData call and read by the click handler; null when the bound item has no
     * ad.
     */
    var adData: ADData? = null

    init {
        // Subscribed once per holder instance rather than on every bind, so a recycled holder
        // keeps a single click handler.
        ViewClick.clicks(binding.getRoot()).subscribe(object : SubscriberExtension<Void?>() {
            public override fun onCall(t: Void?) {
                ADJumpUtils.launch(getContext(), adData)
                val trackEvent = NewsHolderTrackModel()
                trackEvent.flag = "image_ad_click"
                onHolderTrackListener?.click(trackEvent)
                // Direct tracking runs only when no listener is attached, so a click is reported
                // through one path, not both.
                if (onHolderTrackListener == null && getData() != null) {
                    NewsADTrackUtils.trackClick(this@NewsAdViewHolder.getContext(), getData()!!)
                }
            }
        })
    }

    public override fun setData(data: NewsItemData?) {
        super.setData(data)
        this.adData = if (data != null) data.adData else null
        // The whole item collapses and binding stops here, so views from a previous bind stay as
        // they were but are hidden.
        if (adData == null) {
            binding.getRoot().visibility = View.GONE
            return
        }
        binding.getRoot().visibility = View.VISIBLE
        val imageUrl = if (adData != null) adData!!.imageUrl else null
        val screenWidth = ScreenUtils.getScreenWidth()
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        // Requests a height of width * 9/16; for example, a 1080 px wide screen asks for 1080 x
        // 607 (1080 / 16 * 9 = 607.5, truncated).
        ImageLoader.displayImage(getContext(), binding.ivImage, if (imageUrl != null) CDNImageArguments.getUrlBySpec(
            imageUrl, screenWidth, (screenWidth / 16f * 9).toInt()
        ) else null, options)
        binding.tvTitle.text = adData?.title
        // The mask under the title is shown only when there is title text to sit on it.
        binding.viewMask.visibility = if (ObjectUtils.isEmpty(adData?.title)) View.GONE else View.VISIBLE
        binding.tvLabel.text = adData?.label
        binding.tvLabel.visibility = if (ObjectUtils.isEmpty(adData?.label)) View.GONE else View.VISIBLE
        binding.viewLine.visibility = if (data != null && data.showBottomLine) View.VISIBLE else View.GONE
        binding.viewEmpty.visibility = if (data != null && data.showBottomEmpty) View.VISIBLE else View.GONE
        binding.viewTopEmpty.visibility = if (data != null && data.showTopEmpty) View.VISIBLE else View.GONE
        // -1 means no module colour is set, which falls back to dn_bg1.
        if (data != null && data.moduleBgColor != -1) {
            binding.llRootView.setBackgroundColor(
                ThemeUtils.getColor(
                    getContext(),
                    data.moduleBgColor
                )
            )
        } else {
            binding.llRootView.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_bg1))
        }
        val lp = binding.viewEmpty.layoutParams
        // The bottom spacer uses the item's height only while visible; otherwise it is reset to
        // 16dp so a recycled holder does not keep an earlier item's height.
        if (binding.viewEmpty.visibility == View.VISIBLE && data != null) {
            lp.height = data.bottomEmptyHeight
        } else {
            lp.height = ConvertUtils.dp2px(16f)
        }
        binding.viewEmpty.layoutParams = lp
    }
}
