/*
 * Binds one large recommended card in the newest list from a NewsItemData whose obj is a NewsData,
 * and opens that content on tap. setData caches the article in newsData. The click handler, set up
 * once in init, reads that field later, so a tap always acts on the item bound last. When obj is
 * not a NewsData the row is hidden and taps do nothing. The cover is requested at a 16:9 size
 * derived from the screen width, and the bottom-right action group shows only when NewsUtils
 * yields an icon.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.common.router.UrlBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsNewestMaxVideoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.NewsUtils
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick

/**
 * 最新列表中穿插的推荐内容（大图）：封面、时长、标题、作者与展示的行为数；点击打开内容
 */
class NewestMaxVideoViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsNewestMaxVideoBinding>(viewBinding) {

    /**
     * Set on every bind and null when the bound item has no NewsData; the click handler returns
     * early on null.
     */
    private var newsData: NewsData? = null

    init {
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val article = newsData ?: return
                Router.openUrl(context, UrlBuilder.buildArticleUrl(article.url, article.objectId))
                // The tracking position is one-based: trackPosition 4 reports 5, and with no bound
                // data it reports 1.
                NewsTrackClickManager.newestCard(context, article.objectId, "", (data?.trackPosition ?: 0) + 1)
            }
        })
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        // A safe cast, so any other obj type counts as missing and hides the whole row.
        val article = data?.obj as? NewsData
        newsData = article
        if (article == null) {
            binding.root.visibility = View.GONE
            return
        }
        // Set back to VISIBLE explicitly because a recycled holder may have been hidden by an
        // earlier empty bind.
        binding.root.visibility = View.VISIBLE
        binding.tvTitle.text = article.title
        binding.tvLabel.text = article.titleLabel
        binding.tvLabel.visibility = if (ObjectUtils.isEmpty(article.titleLabel)) View.GONE else View.VISIBLE
        binding.tvUserName.text = article.userInfo?.username
        binding.ivVideoIcon.visibility = if (article.isVideoType) View.VISIBLE else View.GONE
        val duration = article.videoInfo?.duration
        binding.tvVideoTime.text = duration
        // The duration shows only for video items that also have a non-empty duration, so a video
        // without one keeps the icon but hides the time.
        binding.tvVideoTime.visibility = if (article.isVideoType && ObjectUtils.isNotEmpty(duration)) View.VISIBLE else View.GONE
        // The card width is the screen width less 32dp. For example, 1080px at density 3 gives
        // 1080 - 96 = 984, and the requested height 984 * 9 / 16 is 553 after integer division.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, binding.ivImage,
            article.picPath?.let { CDNImageArguments.getUrlBySpec(it, width, width * 9 / 16) }, options)
        val avatarOptions = ImageOptions().circleCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)
        ImageLoader.displayImage(context, binding.ivAvatar,
            article.userInfo?.avatarNoCND?.let { CDNImageArguments.getSmallAvatarUrl(it) }, avatarOptions)
        val icon = NewsUtils.getNewsShowMaxIcon(context, article)
        // RESOURCE_NONE hides the icon and the count together, so the count never shows without
        // its icon.
        if (icon == NewsUtils.RESOURCE_NONE) {
            binding.llBottomRightAll.visibility = View.GONE
        } else {
            binding.llBottomRightAll.visibility = View.VISIBLE
            binding.ivActionOperate.setImageResource(icon)
            binding.tvActionNum.text = Utils.affectNumConvert(article.showActionNumInt)
        }
        // data is non-null here, because a null article, which includes null data, already
        // returned above.
        binding.viewLine.visibility = if (data.showBottomLine) View.VISIBLE else View.GONE
    }
}
