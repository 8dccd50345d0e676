/*
 * Binds one "newest content" row built from a BriefColumnContent: the column head image, a title
 * that dims once read, the preface, up to three overlapping publisher avatars with joined names,
 * and a corner text. The corner text is either an update-count badge or the formatted publish
 * time. setData stores the content that the click handlers and analytics methods read later. A tap
 * on the column image opens the column detail, and a tap on the row opens the brief detail, marks
 * the content read and rebinds. Each tap then sends a "moduleClick" event whose tracking_id
 * depends on adapterParam.origin, so adapterParam has to be assigned before binding for
 * origin-specific behaviour.
 */
package com.galnera.module.brief.holder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemBriefSquareNewestContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.BriefColumnDetailActivity
import com.galnera.module.brief.BriefDetailLaunchParameter
import com.galnera.module.brief.detail.BriefDetailActivity
import com.galnera.module.brief.model.BriefColumnContent
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.brief.model.BriefPublisher
import com.galnera.module.brief.model.BriefSquareItemData
import com.galnera.module.brief.params.BriefSquareAdapterParams
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ViewUtils
import com.galnera.utils.ParseUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.CircleImageView
import com.galnera.component.fmaudio.utils.ShapeUtils
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.ha.logic.v2.EventParams

class BriefSquareNewestContentViewHolder(binding: ItemBriefSquareNewestContentBinding) :
    BaseVBViewHolder<BriefSquareItemData, ItemBriefSquareNewestContentBinding>(binding) {
    /**
     * Set by setData from data.obj. It stays null when obj is not a BriefColumnContent, and the
     * click handlers then launch with null ids.
     */
    private var content: BriefColumnContent? = null

    /**
     * When this is null, origin matches neither 8703 nor 8704, so no badge is shown and no
     * tracking_id is added to the icon and content events.
     */
    var adapterParam: BriefSquareAdapterParams? = null

    init {
        // The launch parameter carries only the column id; the event is sent after the activity
        // start has been requested.
        ViewClick.clicks(binding.cvBriefImage)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(v: Void?) {
                    val parameter = BriefLaunchParameter()
                    parameter.briefColumnId = content?.briefColumn?.briefColumnId
                    BriefColumnDetailActivity.start(context, parameter)

                    trackIconClick()
                }
            })
        ViewClick.clicks(binding.root)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(v: Void?) {
                    val parameter = BriefDetailLaunchParameter()
                    parameter.objectId = content?.briefId
                    BriefDetailActivity.start(context, parameter)

                    // The content is marked read before setData(data) rebinds the same item, so
                    // the title switches to dn_black50; reversing the two lines would leave the
                    // old colour until the next bind.
                    content?.isRead = true
                    setData(data)
                    trackContentClick()
                }
            })
    }

    // Resets the update count after a short delay and shows the publish time again
    private fun scheduleClearUpdateNum() {
        val holder = this
        App
            .getMainHandler()
            .postDelayed({
                this.clearUpdateNum(holder)
            }, 270L)
    }

    /**
     * Chooses between badge and publish time. With origin 8703, forceShowTime false and updateNum
     * 5, it shows a badge filled with "5" in blue on a rounded dn_black5 shape with 10dp/4dp
     * padding. With updateNum 0, origin 8704 or forceShowTime true, it shows the publish time
     * instead.
     */
    private fun bindRightBottomText(content: BriefColumnContent, forceShowTime: Boolean) {
        // ObjectUtils.isNotEmpty works here as a null check, so a missing updateNum becomes null
        // and excludes the badge.
        val num = if (ObjectUtils.isNotEmpty(content.updateNum)) content.updateNum else null
        val isOrigin = adapterParam?.origin == 8703

        val showUpdateNum = isOrigin && !forceShowTime && num != null && num > 0

        if (showUpdateNum) {
            binding.tvRightBottomText.visibility = View.VISIBLE
            // 13dp is converted to pixels and passed as four radius values to ShapeUtils.
            val radius = ConvertUtils.dp2px(13f).toFloat()
            val gradientDrawable =
                ShapeUtils.createDrawable(
                    context,
                    floatArrayOf(radius, radius, radius, radius),
                    R.color.dn_black5
                )
            binding.tvRightBottomText.setPadding(
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(4f),
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(4f)
            )
            binding.tvRightBottomText.background = gradientDrawable
            binding.tvRightBottomText.text =
                context.getString(R.string.brief_update_num, num.toString())
            binding.tvRightBottomText.setTextColor(ThemeUtils.getColor(context, R.color.dn_blue1))
        } else {
            // Background, colour and padding are reset because a reused holder may still carry the
            // badge styling from an earlier bind.
            binding.tvRightBottomText.background = null
            binding.tvRightBottomText.setTextColor(ThemeUtils.getColor(context, R.color.dn_black40))
            binding.tvRightBottomText.setPadding(0, 0, 0, 0)
            // publishTime is parsed to a long before formatting; an empty result hides the text
            // with INVISIBLE, which keeps its layout space, unlike GONE.
            val formatPublishTime = Utils.getDateString(ParseUtils.parseLong(content.publishTime))
            if (ObjectUtils.isEmpty(formatPublishTime)) {
                binding.tvRightBottomText.visibility = View.INVISIBLE
            } else {
                binding.tvRightBottomText.visibility = View.VISIBLE
                binding.tvRightBottomText.text = formatPublishTime
            }
        }
    }

    /**
     * A null or empty list hides the whole user area. Otherwise only the first three publishers
     * are used, and entries without an avatar or a username are skipped entirely, adding neither
     * name nor image.
     */
    private fun bindPublishers(list: List<BriefPublisher>?) {
        if (ObjectUtils.isEmpty(list)) {
            ViewUtils.setVisibility(View.GONE, binding.userLayout)
            return
        }

        // coerceAtMost caps the sublist, so two publishers give subList(0, 2) and five give
        // subList(0, 3).
        val subList = list!!.subList(0, list.size.coerceAtMost(3))
        ViewUtils.setVisibility(View.VISIBLE, binding.userLayout)
        // Avatars from the previous bind are removed first; otherwise they would accumulate on
        // reuse.
        binding.userImageLayout.removeAllViews()
        var userName = ""
        val options =
            ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())

        subList
            .forEachIndexed { index, user ->
                if (TextUtils.isEmpty(user.avatarNoCND)) {
                    return@forEachIndexed
                }
                if (TextUtils.isEmpty(user.username)) {
                    return@forEachIndexed
                }
                // Names are joined with "、", so valid publishers A, B and C produce "A、B、C".
                userName += user.username
                if (index != subList.size - 1) {
                    userName += "、"
                }
                // Each avatar is requested at 16dp square from the CDN, matching the 16dp layout
                // params below.
                val userAvatar =
                    CDNImageArguments.getAvatarUrl(user.avatarNoCND!!, Utils.dip2px(16f), Utils.dip2px(16f))
                val circleImageView = CircleImageView(context)
                ImageLoader.displayImage(context, circleImageView, userAvatar, options)
                val params = LinearLayout.LayoutParams(
                    Utils.dip2px(16f),
                    Utils.dip2px(16f)
                )
                // Every avatar after the first gets a -8dp left margin, so each overlaps half of
                // the previous 16dp circle.
                if (index != 0) {
                    params.leftMargin = -Utils.dip2px(8f)
                }
                circleImageView.layoutParams = params
                binding.userImageLayout.addView(circleImageView)
            }
        binding.tvUserName.text = userName
    }

    private fun trackItemClick() {
        try {
            val eventParams =
                EventParams()
                    .put("brief_column_id", content?.briefColumn?.briefColumnId)
                    .put("brief_id", content?.briefId)
                    .put("page_position", "最新内容-单个简报-栏目区域")
                    .put("subscribe", data?.run { (position + 1).toString() })
            if (adapterParam?.origin == 8703) {
                eventParams.put(
                    "tracking_id",
                    "e1eb35263b098e12220e27eb5a8f44e4"
                )
            }
            if (adapterParam?.origin == 8704) {
                eventParams.put(
                    "tracking_id",
                    "21b1c2893f7e9faf76db58329ede964e"
                )
            }
            val event =
                HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setCustomParams(eventParams.build())
                    .build()
            HaTracker.onEvent(event)
        } catch (e: Exception) {
        }
    }

    /**
     * Reports a tap on the column icon with the column id. Any Exception raised while building or
     * sending the event is caught and dropped, so it does not escape the click handler.
     */
    private fun trackIconClick() {
        try {
            val eventParams =
                EventParams()
                    .put("brief_column_id", content?.briefColumn?.briefColumnId)
                    .put("page_position", "专栏icon")
            if (adapterParam?.origin == 8703) {
                eventParams.put(
                    "tracking_id",
                    "c49c06efecde9c8a250f330ddc2d1c9d"
                )
            }
            if (adapterParam?.origin == 8704) {
                eventParams.put(
                    "tracking_id",
                    "0e35d44d1722799d60769961760545d3"
                )
            }
            val event =
                HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setCustomParams(eventParams.build())
                    .build()
            HaTracker.onEvent(event)
        } catch (e: Exception) {
        }
    }

    /**
     * Reports a tap on the row. The brief_column_id field is added only for origin 8703, while
     * both 8703 and 8704 get their own tracking_id.
     */
    private fun trackContentClick() {
        try {
            val eventParams =
                EventParams()
                    .put("brief_id", content?.briefId)
                    .put("page_position", "最新内容-单个简报")
                    .put("subscribe", data?.run { (position + 1).toString() })
            if (adapterParam?.origin == 8703) {
                eventParams.put(
                    "tracking_id",
                    "6ea09f9bc587708f6c38080c5d408ccb"
                )
                eventParams.put("brief_column_id", content?.briefColumn?.briefColumnId)
            }
            if (adapterParam?.origin == 8704) {
                eventParams.put("tracking_id", "8e01fda8c36194e799a726eb801308c6")
            }
            val event =
                HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setCustomParams(eventParams.build())
                    .build()
            HaTracker.onEvent(event)
        } catch (e: Exception) {
        }
    }

    private fun trackUpdateTipClick() {
        try {
            val eventParams =
                EventParams()
                    .put("brief_column_id", content?.briefColumn?.briefColumnId)
                    .put("page_position", "更新提示")
                    .put("tracking_id", "0a3f305c19bbb451de8e347d5b007e62")
            content?.run {
                eventParams.put("tip_content", "${content?.updateNum}篇更新")
            }
            val event =
                HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setCustomParams(eventParams.build())
                    .build()
            HaTracker.onEvent(event)
        } catch (e: Exception) {
        }
    }

    /**
     * super.setData runs first so that data, which the click handlers rebind with, refers to this
     * item.
     */
    override fun setData(data: BriefSquareItemData?) {
        super.setData(data)

        this.content = data?.obj as? BriefColumnContent
        // When the cast fails, nothing below runs and the views keep whatever the previous bind
        // left.
        if (content == null) {
            return
        }

        val options =
            ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())

        // A non-empty head image URL is rewritten to request a 50dp square; an empty or null one
        // is passed to ImageLoader unchanged.
        var url: String? = content?.briefColumn?.headImg
        if (!TextUtils.isEmpty(url)) {
            url = CDNImageArguments.getUrlBySpec(url, ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
        }
        ImageLoader.displayImage(context, binding.ivBriefImage, url, options)

        binding.tvTitle.text = Utils.setMediumBoldSpanText(content?.title)
        binding.tvTitle.setTextColor(ThemeUtils.getColor(
            context, if (content?.isRead == true) R.color.dn_black50
                else R.color.dn_black100))

        binding.tvContent.text = content?.preface
        bindPublishers(content?.publisherList)
        // The corner text is set through bindRightBottomText, which applies or clears the badge
        // styling.
        content?.let { bindRightBottomText(it, false) }

        // Top padding is 15dp unless the item sets hideTopPadding; both sides get 16dp and the
        // bottom 0.
        var paddingTop =  ConvertUtils.dp2px(15f)
        if (data != null && data.hideTopPadding) {
            paddingTop = 0
        }
        binding.root.setPadding(ConvertUtils.dp2px(16f), paddingTop, ConvertUtils.dp2px(16f), 0)
    }

    /**
     * Works on the given holder's content: the stored update count is zeroed and the corner is
     * rebound with forceShowTime true, so the publish time replaces the badge. With no content,
     * nothing changes.
     */
    private fun clearUpdateNum(holder: BriefSquareNewestContentViewHolder) {
        holder.content?.run {
            updateNum = 0
            holder.bindRightBottomText(this,true)
        }
    }
}
