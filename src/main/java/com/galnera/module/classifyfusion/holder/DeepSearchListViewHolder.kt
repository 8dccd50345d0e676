/*
 * Binds one deep-content search result into a card with title, summary, cover, author avatar and
 * name, label, favorite and comment counts, and a divider. setData pulls a Deep out of the
 * SearchItemData, sizes the title and summary line counts, and then fills each view.
 * refreshReadState, refreshFavorite and refreshCommentCount reread fields of the stored deep, so
 * they can run again after it changes. A card click opens the article, marks the deep as read and
 * sends a moduleClick analytics event. Favorite events from the event bus update the count and
 * icon only when their id matches the bound deep.
 */
package com.galnera.module.classifyfusion.holder

import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.databinding.ItemDeepListBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.home.model.Deep
import com.galnera.utils.Utils
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams
import com.galnera.component.event.Event
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.ha.logic.v2.EventParams

class DeepSearchListViewHolder(viewBinding: ItemDeepListBinding) : BaseNewsVBViewHolder<SearchItemData, ItemDeepListBinding>(viewBinding) {

    /**
     * The item currently bound. setData sets it, and every refresh method, the click handler and
     * onEvent read it, so it stays null until setData runs with a Deep payload.
     */
    var deep: Deep? = null

    init {
        ViewClick.clicks(binding.includeDepp.root).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(v: Void?) {
                // The article url built from the current url and objectId is written back into
                // deep.url. The source param is appended only to the opened url, not stored.
                deep?.url = UrlBuilder.buildArticleUrl(deep?.url, deep?.objectId)
                val bundle = Bundle()
                val params = UrlParams.create().apply { source = "detail" }
                Router.openWithArgs(context, Router.Args(UrlBuilder.appendParams(deep?.url, params), bundle))
                // The flag is set on the Deep object itself, so the greyed colors return when the
                // same item is bound again; refreshReadState applies them at once.
                deep?.isRead = true
                refreshReadState()
                trackModuleClick()
            }
        })
    }

    private fun refreshFavorite() {
        val favNum = deep?.countInfo?.favNum ?: 0
        binding.includeDepp.tvFavNum.text = Utils.affectNumConvert(favNum).toString()
        // A zero or missing count hides the number, but the icon stays and its look follows
        // isFavorite.
        binding.includeDepp.tvFavNum.visibility = if (favNum > 0) View.VISIBLE else View.GONE
        binding.includeDepp.ivFavIcon.setBackgroundResource(
            ThemeUtils.getResId(context, if (deep?.isFavorite == true) R.drawable.ic_news_collection_red else R.drawable.ic_news_collection_gray)
        )
        binding.includeDepp.tvFavNum.setTextColor(
            ThemeUtils.getColor(context, if (deep?.isFavorite == true) R.color.dn_red1 else R.color.dn_black40)
        )
    }

    private fun trackModuleClick() {
        //上报用户行为
        try {
            // With no bound deep no event is sent; the surrounding try keeps an analytics failure
            // from breaking the click.
            if (deep == null) return
            val builder = EventParams()
            builder.put("keyword", data?.searchText)
            builder.put("page_position", "单篇内容")
            builder.put("aid", deep?.objectId)
            builder.put("result_timestamp", data?.resultTimestamp)
            // Sent as a one-based position, so the first card in the adapter reports "1".
            builder.put("subscribe", "${absoluteAdapterPosition + 1}")
            builder.put("tracking_id", "8a1f202b4b780d5fffc434fe8a53d954")
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(builder.build())
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setData(data: SearchItemData?) {
        super.setData(data)
        // A payload that is not a Deep leaves deep null, and each view then gets its null
        // fallback.
        this.deep = data?.obj as? Deep
        // Measures the title at the card's text width (screen width minus 32dp) to learn how many
        // lines it wraps to, before any keyword styling is applied.
        val staticLayout = StaticLayout(
            deep?.title,
            binding.includeDepp.tvTitle.paint,
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32F),
            Layout.Alignment.ALIGN_NORMAL,
            1F,
            0F,
            true,
        )
        val lineCount = staticLayout.lineCount
        val titleLines: Int
        val descLines: Int
        // Keeps title plus summary at four lines. A one-line or empty title gets 1 title line and
        // 3 summary lines. A title that wraps to, say, 3 lines is cut to 2, and the summary gets
        // 2.
        if (lineCount <= 1) {
            //单行标题
            titleLines = 1
            descLines = 3
        } else if (lineCount < 2) {
            titleLines = 1
            descLines = 3
        } else {
            //多行标题
            titleLines = 2
            descLines = 2
        }
        binding.includeDepp.tvTitle.setLines(titleLines)
        binding.includeDepp.tvDesc.setLines(descLines)

        //标题
        val title = deep?.title
        // Text containing <em> goes through keyStyleShow with the dn_content_12 color; any other
        // text, including null, is set as is.
        if (title?.contains("<em>") == true) {
            binding.includeDepp.tvTitle.text = TextViewUtil.keyStyleShow(
                title,
                context,
                ThemeUtils.getResId(context, R.color.dn_content_12)
            )
        } else {
            binding.includeDepp.tvTitle.text = title
        }

        //摘要
        val desc = deep?.introduction
        if (desc?.contains("<em>") == true) {
            binding.includeDepp.tvDesc.text = TextViewUtil.keyStyleShow(
                desc,
                context,
                ThemeUtils.getResId(context, R.color.dn_content_12)
            )
        } else {
            binding.includeDepp.tvDesc.text = desc
        }

        // Colors depend on isRead, so without this a recycled holder would keep the previous
        // item's colors.
        refreshReadState()

        //封面图
        val coverUrl = deep?.coverUrl
        // The cover is requested at a 16:9 size for the card width. A 1080px screen at 3x density
        // gives 1080 - 96 = 984 wide. 984 / 16 truncates to 61 before the multiply by 9, so the
        // height is 549.
        val screenWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32F)
        val coverOptions = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(
            context,
            binding.includeDepp.ivImage,
            if (coverUrl == null) null else CDNImageArguments.getUrlBySpec(
                coverUrl,
                screenWidth,
                (screenWidth / 16 * 9f).toInt()
            ),
            coverOptions
        )


        //用户头像
        val requestOptions = ImageOptions()
            .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
            .circleCrop()
            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)
        val avatarUrl = deep?.userInfo?.avatarNoCND
        // A null avatar url skips the CDN sizing and passes null to the loader.
        ImageLoader.displayImage(context, binding.includeDepp.ivAvatar, if (avatarUrl == null) null else CDNImageArguments.getSmallAvatarUrl(avatarUrl), requestOptions)


        //用户名
        val userName = deep?.userInfo?.username
        if (userName?.contains("<em>") == true) {
            binding.includeDepp.tvUserName.text = TextViewUtil.keyStyleShow(
                userName,
                context,
                ThemeUtils.getResId(context, R.color.dn_content_12)
            )
        } else {
            binding.includeDepp.tvUserName.text = userName
        }

        //标签
        binding.includeDepp.tvLabel.text = deep?.templateText
        // The label is hidden when templateText is null or empty.
        binding.includeDepp.tvLabel.visibility = if (ObjectUtils.isEmpty(deep?.templateText)) View.GONE else View.VISIBLE


        //收藏量
        refreshFavorite()


        //评论量
        refreshCommentCount()


        //分割线
        val isShowBottomLine = data?.run { showBottomLine } ?: false
        // The divider is shown only when the item data asks for it; null data hides it.
        binding.includeDepp.viewLine.visibility = if (isShowBottomLine) View.VISIBLE else View.GONE
    }

    /**
     * Public, so callers can update the view after commentNum changes. As with favorites, the
     * number is hidden at zero or when countInfo is missing.
     */
    fun refreshCommentCount() {
        val commentNum = deep?.countInfo?.commentNum ?: 0
        if (commentNum > 0) {
            binding.includeDepp.tvCommentNum.visibility = View.VISIBLE
        } else {
            binding.includeDepp.tvCommentNum.visibility = View.GONE
        }
        binding.includeDepp.tvCommentNum.text = Utils.affectNumConvert(commentNum).toString()
    }

    /**
     * Registering lets onEvent receive favorite changes posted on the event bus.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Reads only deep.isRead, so it can run after setData or after the click handler sets that
     * flag.
     */
    fun refreshReadState() {
        //标题颜色
        binding.includeDepp.tvTitle.setTextColor(
            ThemeUtils.getColor(
                context,
                if (deep?.isRead == true) {
                    R.color.dn_black50
                } else {
                    R.color.dn_black100
                }
            )
        )

        //正文颜色
        binding.includeDepp.tvDesc.setTextColor(
            ThemeUtils.getColor(
                context,
                if (deep?.isRead == true) {
                    R.color.dn_black50
                } else {
                    R.color.dn_black65
                }
            )
        )
    }

    override fun onEvent(actionEvent: Event?) {
        // Other actions are handled only by the base class.
        super.onEvent(actionEvent)
        //收藏事件处理
        if ("com.galnera.actions_collection_article" == actionEvent?.getAction()) {
            val aid = actionEvent?.getBundle()?.getString("com.galnera.arg_id")
            // Events for other articles are ignored; every holder bound to the same objectId
            // updates.
            if (aid != deep?.objectId) return
            val isFav = actionEvent?.getBundle()?.getBoolean("com.galnera.arg_boolean") ?: false
            if (isFav) {
                // With favNum null both branches store 0. With countInfo null nothing is stored,
                // and refreshFavorite then shows no count.
                deep?.countInfo?.favNum = deep?.countInfo?.favNum?.inc() ?: 0
            } else {
                deep?.countInfo?.favNum = deep?.countInfo?.favNum?.dec() ?: 0
            }
            deep?.isFavorite = isFav
            refreshFavorite()
        }

    }
}
