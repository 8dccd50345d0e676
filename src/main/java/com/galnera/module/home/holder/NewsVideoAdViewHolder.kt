/*
 * Binds an ad row from the NewsItemData's adData: its title, label and optional spacers. Taps go
 * to ADJumpUtils and are tracked through NewsADTrackUtils. isPlaying is a flag for the autoplay
 * caller: tryPlayer sets it from whether the ad has a video URL, and stopPlayer clears it.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.ad.component.core.bean.ADData
import com.galnera.component.adplatform.ADJumpUtils
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsVideoAdViewHolderBinding
import com.galnera.module.home.NewsADTrackUtils
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.viewclicks.ViewClick

/**
 * 信息流中的视频广告：标题与标签；点击按广告的跳转方式打开（视频在打开的页面里播放）
 */
class NewsVideoAdViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsVideoAdViewHolderBinding>(viewBinding) {

    /**
     * Updated on every bind, including to null, so taps on a hidden row do nothing.
     */
    private var adData: ADData? = null

    /** 行在屏幕上可以自动播放 */
    var isPlaying: Boolean = false
        private set

    init {
        ViewClick.clicks(binding.llRootView).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val ad = adData ?: return
                ADJumpUtils.launch(context, ad)
                data?.let { NewsADTrackUtils.trackClick(context, it) }
            }
        })
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        adData = data?.adData
        val ad = adData
        if (ad == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.tvVideoTitle.text = ad.title
        // The mask view follows the title, so an empty or null title hides the mask.
        binding.maskView.visibility = if (ObjectUtils.isEmpty(ad.title)) View.GONE else View.VISIBLE
        binding.tvLabel.text = ad.label
        binding.tvLabel.visibility = if (ObjectUtils.isEmpty(ad.label)) View.GONE else View.VISIBLE
        binding.viewLine.visibility = if (data?.showBottomLine == true) View.VISIBLE else View.GONE
        binding.viewEmpty.visibility = if (data?.showBottomEmpty == true) View.VISIBLE else View.GONE
        // The three spacers have independent flags; data is non-null past the check above, so each
        // flag is read directly.
        binding.viewTopEmpty.visibility = if (data?.showTopEmpty == true) View.VISIBLE else View.GONE
    }

    /**
     * 滑到屏幕中间时由自动播放管理调用；这一行的布局里没有内嵌播放器，只记下状态
     */
    fun tryPlayer() {
        // A null ad, or a null or empty videoUrl, leaves isPlaying false.
        isPlaying = adData?.videoUrl?.isNotEmpty() == true
    }

    fun stopPlayer() {
        isPlaying = false
    }
}
