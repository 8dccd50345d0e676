/*
 * Binds one in-depth article card from a NewsItemData whose obj is a Deep, plus a see-all link to
 * the classified article list. setData caches the Deep for the content click handler. That handler
 * opens the article, marks it read on the model and recolors the title at once through
 * bindReadState, so the read color shows without a rebind. Favorite and comment counts hide when
 * they are zero or absent, and the favorite icon follows isFavorite.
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
import com.galnera.databinding.ItemNewsHomeDeepBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.classifyfusion.ArticleClassifyFusionActivity
import com.galnera.module.classifyfusion.ArticleClassifyParameter
import com.galnera.module.home.ArticleActionDispatcher
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.model.Deep
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick

/**
 * 首页推荐中的深度文章：封面、标题、简介、作者、收藏与评论数；“查看全部”打开深度列表
 */
class NewsDeepViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsHomeDeepBinding>(viewBinding) {

    /**
     * Null when the bound obj is not a Deep; the content tap then does nothing.
     */
    private var deep: Deep? = null

    init {
        ViewClick.clicks(binding.includeDepp.clContentAll).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val item = deep ?: return
                Router.openUrl(context, UrlBuilder.buildArticleUrl(item.url, item.objectId))
                // isRead is set on the model itself, so later binds of the same object keep the
                // read color.
                item.isRead = true
                bindReadState()
                ArticleActionDispatcher.onArticleClick(context, item.objectId)
            }
        })
        ViewClick.clicks(binding.tvSeeAll).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val parameter = ArticleClassifyParameter()
                // Opens ArticleClassifyFusionActivity at index 1, while NewsExtraViewHolder's
                // see-all uses index 0.
                parameter.setIndex(1)
                ArticleClassifyFusionActivity.start(context, parameter)
                NewsTrackClickManager.clickDeppAll(context)
            }
        })
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        val item = data?.obj as? Deep
        deep = item
        if (item == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        val depp = binding.includeDepp
        depp.tvTitle.text = item.title
        depp.tvDesc.text = item.introduction
        bindReadState()
        // Uses the same 16:9 sizing as the other large cards: a 1080px screen at density 3 asks
        // for a cover 984px wide and 553px high.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, depp.ivImage,
            item.coverUrl?.let { CDNImageArguments.getUrlBySpec(it, width, width * 9 / 16) }, options)
        val avatarOptions = ImageOptions().circleCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)
        ImageLoader.displayImage(context, depp.ivAvatar,
            item.userInfo?.avatarNoCND?.let { CDNImageArguments.getSmallAvatarUrl(it) }, avatarOptions)
        depp.tvUserName.text = item.userInfo?.username
        depp.tvLabel.text = item.templateText
        depp.tvLabel.visibility = if (ObjectUtils.isEmpty(item.templateText)) View.GONE else View.VISIBLE
        // A missing countInfo counts as zero. For example, favNum 0 hides the number while the
        // favorite icon stays.
        val favNum = item.countInfo?.favNum ?: 0
        depp.tvFavNum.text = Utils.affectNumConvert(favNum)
        depp.tvFavNum.visibility = if (favNum > 0) View.VISIBLE else View.GONE
        depp.ivFavIcon.setBackgroundResource(ThemeUtils.getResId(context,
            if (item.isFavorite) R.drawable.ic_news_collection_red else R.drawable.ic_news_collection_gray))
        val commentNum = item.countInfo?.commentNum ?: 0
        depp.tvCommentNum.text = Utils.affectNumConvert(commentNum)
        depp.tvCommentNum.visibility = if (commentNum > 0) View.VISIBLE else View.GONE
        depp.viewLine.visibility = if (data.showBottomLine) View.VISIBLE else View.GONE
    }

    /**
     * Reads the deep field instead of taking a parameter, so it must run after deep is set; a null
     * deep counts as unread.
     */
    private fun bindReadState() {
        binding.includeDepp.tvTitle.setTextColor(ThemeUtils.getColor(context,
            if (deep?.isRead == true) R.color.dn_black50 else R.color.dn_black100))
    }
}
