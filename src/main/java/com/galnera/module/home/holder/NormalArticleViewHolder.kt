/*
 * Binds one ordinary article row with a small right-hand cover from a NewsItemData whose obj is a
 * NewsData. setData caches the article for the click handler. That handler opens the article,
 * marks it read on the model, recolors the title at once and then tracks the tap with a one-based
 * position. The label, sponsor text and video icon each hide when their value is empty or false,
 * and the time is blank when dateline is not positive.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.common.router.UrlBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsNormalArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick

/**
 * 首页最新列表（以及频道列表）中的一篇普通文章：右侧封面，标题、作者与时间；点击打开文章
 */
class NormalArticleViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsNormalArticleBinding>(viewBinding) {

    /**
     * Null when obj is not a NewsData; taps then do nothing.
     */
    private var newsData: NewsData? = null

    init {
        ViewClick.clicks(binding.clItemRootView).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val article = newsData ?: return
                Router.openUrl(context, UrlBuilder.buildArticleUrl(article.url, article.objectId))
                // The read state is stored on the model, so rebinding the same object keeps the
                // dimmed color.
                article.isRead = true
                bindReadState(article)
                // trackPosition 0 reports 1, and missing data also reports 1.
                NewsTrackClickManager.newestNormalArticle(context, article, (data?.trackPosition ?: 0) + 1)
            }
        })
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        val article = data?.obj as? NewsData
        newsData = article
        if (article == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.tvTitle.text = article.title
        bindReadState(article)
        binding.tvUserName.text = article.userInfo?.username
        // A dateline of 0 or less gives an empty time rather than a formatted date.
        binding.tvTime.text = if (article.dateline > 0) Utils.getDateString(article.dateline) else ""
        binding.tvLabel.text = article.titleLabel
        binding.tvLabel.visibility = if (ObjectUtils.isEmpty(article.titleLabel)) View.GONE else View.VISIBLE
        binding.tvSponsor.text = article.label
        binding.tvSponsor.visibility = if (ObjectUtils.isEmpty(article.label)) View.GONE else View.VISIBLE
        binding.ivVideoIcon.visibility = if (article.isVideoType) View.VISIBLE else View.GONE
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, binding.ivImage,
            article.picPath?.let { CDNImageArguments.getUrlBySpec(it, ConvertUtils.dp2px(112f), ConvertUtils.dp2px(84f)) }, options)
        val avatarOptions = ImageOptions().circleCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)
        ImageLoader.displayImage(context, binding.ivAvatar,
            article.userInfo?.avatarNoCND?.let { CDNImageArguments.getSmallAvatarUrl(it) }, avatarOptions)
        binding.viewLine.visibility = if (data.showBottomLine) View.VISIBLE else View.GONE
        binding.viewEmpty.visibility = if (data.showBottomEmpty) View.VISIBLE else View.GONE
    }

    private fun bindReadState(article: NewsData) {
        // Read articles use dn_black50 and unread ones dn_black100. It is called both on bind and
        // after a tap, so the two paths show the same color.
        binding.tvTitle.setTextColor(ThemeUtils.getColor(context, if (article.isRead) R.color.dn_black50 else R.color.dn_black100))
    }
}
