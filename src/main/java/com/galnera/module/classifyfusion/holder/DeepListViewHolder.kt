/*
 * Binds a Deep item taken from a NewsItemData into the deep-card layout and keeps that card
 * current. setData stores the Deep in the deep field and picks title and description line counts
 * by measuring the title. It then loads the cover and avatar images and calls bindReadState,
 * bindFavorite and bindCommentNum, which all read that same field. A click on the card opens the
 * article through the Router, marks the Deep read and recolours its text. A collection event
 * carrying the same objectId changes the favourite count and state, then rebinds the favourite
 * views.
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
import com.galnera.component.navigator.Router
import com.galnera.databinding.ItemDeepListBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.home.model.Deep
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.ArticleActionDispatcher
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils

import com.galnera.common.router.UrlParams
import com.galnera.common.router.UrlBuilder

import com.galnera.component.event.Event
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension

class DeepListViewHolder(viewBinding: ItemDeepListBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemDeepListBinding>(viewBinding) {
    /**
     * Set only in setData, and null when the item's obj is not a Deep; every method below then
     * falls back to zero counts and the unread, not-favourite colours.
     */
    var deep: Deep? = null

    init {
        // Subscribed once per holder, so the handler reads deep at click time and acts on
        // whichever item was bound last.
        ViewClick.clicks(binding.includeDepp.getRoot()).subscribe(object : SubscriberExtension<Void?>() { override fun onCall(t: Void?) {
            if (deep != null) {
                // Overwrites the stored url in place with the article url built from url and
                // objectId, so the Deep keeps the built value after the click.
                deep!!.url = UrlBuilder.buildArticleUrl(deep?.url, deep?.objectId)
            }
            // Adds type=detail through UrlParams before the url is handed to the Router.
            var url = UrlBuilder.appendParams(deep?.url, UrlParams.create().apply {
                type = "detail"
            })
            val bundle = Bundle()
            // Tags the route with a fixed visit_source value that travels in the bundle to the
            // opened page.
            bundle.putString("visit_source", "\u9996\u9875\u6df1\u5ea6\u5361\u7247")
            val args = Router.Args(url, bundle)
            Router.openWithArgs(getContext(), args)
            if (deep != null) {
                // Marked read before bindReadState, so the title and description switch to the
                // read colours at once.
                deep!!.isRead = true
            }
            bindReadState()
            ArticleActionDispatcher.onArticleClick(getContext(), if (deep != null) deep!!.objectId else null)
        } })
    }

    private fun bindFavorite() {
        // A missing Deep or countInfo gives 0, and a null favNum is also turned into 0, so the
        // text and the visibility test below never see null.
        var favNum: Int? =
            if (deep != null && deep!!.countInfo != null) deep!!.countInfo.favNum else 0
        if (favNum == null) {
            favNum = 0
        }
        val favNumStr = Utils.affectNumConvert(favNum)
        binding.includeDepp.tvFavNum.setText(favNumStr.toString())
        binding.includeDepp.tvFavNum.setVisibility(if (favNum > 0) View.VISIBLE else View.GONE)
        binding.includeDepp.ivFavIcon.setBackgroundResource(ThemeUtils.getResId(
            getContext(),
            if (deep != null && deep!!.isFavorite) R.drawable.ic_news_collection_red else R.drawable.ic_news_collection_gray
        ))
        binding.includeDepp.tvFavNum.setTextColor(ThemeUtils.getColor(
            getContext(),
            if (deep != null && deep!!.isFavorite) R.color.dn_red1 else R.color.dn_black40
        ))
    }

    override fun setData(itemData: NewsItemData?) {
        super.setData(itemData)
        // A safe cast, so any other obj type leaves deep null.
        deep = itemData?.obj as? Deep
        // Measure the title to decide how many lines the title and the description get
        val staticLayout = StaticLayout(
            deep?.title,
            binding.includeDepp.tvTitle.getPaint(),
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f),
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true
        )
        // Line count of the title as it wraps at screen width minus 32dp, using the title view's
        // own paint.
        val lines = staticLayout.getLineCount()
        var titleLines = 1
        var descLines = 3
        // A title wrapping to two or more lines gets 2 title lines and 2 description lines, and a
        // one-line title keeps 1 and 3, so the pair always totals 4.
        if (lines > 1) {
            if (lines >= 2) {
                titleLines = 2
                descLines = 2
            } else {
                titleLines = 1
                descLines = 3
            }
        }
        binding.includeDepp.tvTitle.setLines(titleLines)
        binding.includeDepp.tvDesc.setLines(descLines)
        binding.includeDepp.tvTitle.setText(deep?.title)
        binding.includeDepp.tvDesc.setText(deep?.introduction)
        bindReadState()
        val img: String? = deep?.coverUrl
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        // Keeps the cover at 16:9: a width of 1040px gives 1040 / 16 = 65 in integer division, and
        // 65 * 9 gives a height of 585px.
        val height = (width / 16 * 9f).toInt()
        // The url stays null when coverUrl is null.
        val url = img?.let { CDNImageArguments.getUrlBySpec(it, width, height) }
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(
            getContext(),
            binding.includeDepp.ivImage,
            url,
            options
        )
        val avatarOption: ImageOptions =
            ImageOptions().scaleType(ImageOptions.SCALE_CENTER_CROP).circleCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150)
        // Built from avatarNoCND with the small-avatar spec; a missing user or avatar leaves it
        // null.
        val avatarUrl: String? = deep?.userInfo?.avatarNoCND?.let { CDNImageArguments.getSmallAvatarUrl(it) }
        ImageLoader.displayImage(
            getContext(),
            binding.includeDepp.ivAvatar,
            avatarUrl,
            avatarOption
        )
        binding.includeDepp.tvUserName.setText(deep?.userInfo?.username)
        binding.includeDepp.tvLabel.setText(deep?.templateText)
        // The label is hidden when templateText is null or empty.
        binding.includeDepp.tvLabel.setVisibility(if (ObjectUtils.isEmpty(
                deep?.templateText)) View.GONE else View.VISIBLE)
        bindFavorite()
        bindCommentNum()
        binding.includeDepp.viewLine
            .setVisibility(if (itemData?.showBottomLine == true) View.VISIBLE else View.GONE)
    }

    /**
     * 更新评论数
     */
    fun bindCommentNum() {
        // Same null handling as the favourite count, and the text is hidden when the count is
        // zero.
        var commentNum: Int? =
            if (deep != null && deep!!.countInfo != null) deep!!.countInfo.commentNum else 0
        if (commentNum == null) {
            commentNum = 0
        }
        val commentNumStr = Utils.affectNumConvert(commentNum)
        binding.includeDepp.tvCommentNum.setVisibility(if (commentNum > 0) View.VISIBLE else View.GONE)
        binding.includeDepp.tvCommentNum.setText(commentNumStr.toString())
    }

    /**
     * Read items use dn_black50 for both texts, while unread ones use dn_black100 for the title
     * and dn_black65 for the description.
     */
    fun bindReadState() {
        binding.includeDepp.tvTitle.setTextColor(ThemeUtils.getColor(
            getContext(),
            if (deep != null && deep!!.isRead) R.color.dn_black50 else R.color.dn_black100
        ))
        binding.includeDepp.tvDesc.setTextColor(ThemeUtils.getColor(
            getContext(),
            if (deep != null && deep!!.isRead) R.color.dn_black50 else R.color.dn_black65
        ))
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        // Handles only the collection action, and only for the Deep whose objectId equals the
        // event's id.
        if ("com.galnera.actions_collection_article" == event?.getAction()) {
            val id: String? = event!!.getBundle().getString("com.galnera.arg_id")
            if (id != deep?.objectId) {
                return
            }
            // True means collected, so favNum rises by one, and false lowers it by one. Each
            // change happens only when countInfo exists, and isFavorite follows the flag in both
            // cases.
            val isChecked: Boolean = event.getBundle().getBoolean("com.galnera.arg_boolean")
            if (isChecked) {
                if (deep?.countInfo != null) {
                    deep!!.countInfo.favNum = deep!!.countInfo.favNum + 1
                }
            } else {
                if (deep?.countInfo != null) {
                    deep!!.countInfo.favNum = deep!!.countInfo.favNum - 1
                }
            }
            deep?.isFavorite = isChecked
            bindFavorite()
        }
    }

    /**
     * Opts this holder in to event-bus registration, which the collection handling in onEvent
     * depends on.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }
}
