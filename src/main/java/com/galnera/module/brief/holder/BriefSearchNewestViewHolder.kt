/*
 * Binds one search-result row for a BriefColumnContent: cover image, title and preface with
 * optional highlighting, a publisher line, and a bottom-right label showing either an update count
 * or the publish time. Click handlers are subscribed once in init and read the content field,
 * which setData replaces on each bind, so they act on the item bound at click time. The cover, the
 * publisher line and, when origin is 8703 with a positive count, the label open the column detail
 * page; the row itself opens the single brief detail and reports a click event. Each navigation
 * schedules a delayed reset that zeroes updateNum and redraws the label as publish time.
 */
package com.galnera.module.brief.holder

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemBriefSearchSquareNewestContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.BriefColumnDetailActivity
import com.galnera.module.brief.BriefDetailLaunchParameter
import com.galnera.module.brief.detail.BriefDetailActivity
import com.galnera.module.brief.model.BriefColumnContent
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.brief.model.BriefSearchItemData
import com.galnera.module.brief.params.BriefSquareAdapterParams
import com.galnera.utils.Utils
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.fmaudio.utils.ShapeUtils
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.ha.logic.v2.EventParams

class BriefSearchNewestViewHolder(binding: ItemBriefSearchSquareNewestContentBinding) :
    BaseVBViewHolder<BriefSearchItemData, ItemBriefSearchSquareNewestContentBinding>(binding) {
    init {
        // These subscriptions capture the holder, not an item, so recycling the holder only needs
        // setData to swap content.
        ViewClick.clicks(binding.cvBriefImage).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(unused: Void?) {
                val parameter = BriefLaunchParameter()
                // If content or its column is null, a null column id is passed and the page is
                // still started.
                parameter.briefColumnId = content?.briefColumn?.briefColumnId
                BriefColumnDetailActivity.start(context, parameter)
                scheduleResetUpdateNum()
                onCoverClickDone()
            }
        })

        ViewClick.clicks(binding.root)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(unused: Void?) {
                    val parameter = BriefDetailLaunchParameter()
                    parameter.objectId = content?.briefId
                    BriefDetailActivity.start(context, parameter)
                    scheduleResetUpdateNum()
                    // Of the four handlers, only the row click reports an analytics event.
                    reportClickEvent()
                }
            })

        ViewClick.clicks(binding.tvPublisher).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(unused: Void?) {
                val param = BriefLaunchParameter()
                param.briefColumnId = content?.briefColumn?.briefColumnId
                BriefColumnDetailActivity.start(context, param)
                scheduleResetUpdateNum()
                onPublisherClickDone()
            }
        })

        ViewClick.clicks(binding.tvRightBottomText)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(unused: Void?) {
                    // Example: origin 8703 with updateNum 3 opens the column page; updateNum 0 or
                    // another origin falls through to the row click.
                    if (adapterParam != null && 8703 == adapterParam!!.origin) {
                        val updateNum = content?.updateNum
                        if (updateNum != null && updateNum > 0) {
                            val parameter = BriefLaunchParameter()
                            parameter.briefColumnId = content?.briefColumn?.briefColumnId
                            BriefColumnDetailActivity.start(context, parameter)
                            scheduleResetUpdateNum()
                            onUpdateNumClickDone()
                            return
                        }
                    }
                    // This reuses the root handler above, so the label then opens the brief detail
                    // and reports the event like a row tap.
                    binding.root.performClick()
                }
            })
    }

    /**
     * Set from outside the holder; while it is null the update-count branch is never taken.
     */
    var adapterParam: BriefSquareAdapterParams? = null
    /**
     * Null when the bound item's obj is not a BriefColumnContent.
     */
    private var content: BriefColumnContent? = null

    private fun onUpdateNumClickDone() {
    }

    private fun onPublisherClickDone() {
    }

    private fun onCoverClickDone() {
    }

    /**
     * 延迟重置更新数
     */
    private fun scheduleResetUpdateNum() {
        // The runnable reads content when it runs, 270 ms later, not when it is posted.
        App.getMainHandler().postDelayed({ resetUpdateNum() }, 270L)
    }

    private fun resetUpdateNum() {
        content?.let {
            // This changes the shared model object, so later binds of the same item also show the
            // publish time.
            it.updateNum = 0
            updateRightBottomText(it, true)
        }
    }

    private fun updateRightBottomText(item: BriefColumnContent, forceShowTime: Boolean) {
        // A null updateNum stays null, which sends the label to the publish-time branch.
        val updateNum = if (ObjectUtils.isNotEmpty(item.updateNum)) item.updateNum else null
        // All four conditions must hold to show the count; resetUpdateNum passes forceShowTime
        // true so the time always shows after a click.
        if (adapterParam != null && 8703 == adapterParam!!.origin && !forceShowTime && updateNum != null && updateNum > 0) {
            binding.tvRightBottomText.visibility = View.VISIBLE
            // Background
            val dp = ConvertUtils.dp2px(13f)
            val shape = ShapeUtils.createDrawable(
                context,
                floatArrayOf(
                    dp.toFloat(),
                    dp.toFloat(),
                    dp.toFloat(),
                    dp.toFloat()
                ),
                R.color.dn_black5
            )
            // Padding
            binding.tvRightBottomText.setPadding(
                ConvertUtils.dp2px(4f + 6f),
                ConvertUtils.dp2px(2f + 2f),
                ConvertUtils.dp2px(4f + 6f),
                ConvertUtils.dp2px(2f + 2f)
            )
            binding.tvRightBottomText.background = shape
            binding.tvRightBottomText.text = context.getString(R.string.brief_update_num, updateNum.toString())
            binding.tvRightBottomText.setTextColor(ThemeUtils.getColor(context, R.color.dn_blue1))
        } else {
            // The count styling is undone field by field because a recycled view may still carry
            // it from an earlier bind.
            binding.tvRightBottomText.background = null
            binding.tvRightBottomText.setTextColor(ThemeUtils.getColor(context, R.color.dn_black40))
            binding.tvRightBottomText.setPadding(0, 0, 0, 0)
            binding.tvRightBottomText.visibility = View.VISIBLE
            binding.tvRightBottomText.text = item.formatPublishTime
        }
    }

    override fun setData(itemData: BriefSearchItemData?) {
        super.setData(itemData)
        content = itemData?.obj as? BriefColumnContent
        // For any other obj type, binding stops here and the views keep what they showed before.
        if (content == null) {
            return
        }
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        var cover: String? = content?.briefColumn?.headImg
        // Only a non-empty head image URL is rewritten to a 50dp by 50dp CDN size; an empty or
        // null value is passed to the loader unchanged.
        if (!TextUtils.isEmpty(cover)) {
            cover = CDNImageArguments.getUrlBySpec(
                content?.briefColumn?.headImg!!,
                ConvertUtils.dp2px(50f),
                ConvertUtils.dp2px(50f)
            )
        }
        ImageLoader.displayImage(context, binding.ivBriefImage, cover, options)
        val title = content?.title
        // Titles that contain <em> markers are drawn with highlight colour; any other title goes
        // through Utils.subString.
        if (title != null && title.contains("<em>")) {
            binding.tvTitle.text =
                TextViewUtil.keyStyleShow(title, context, ThemeUtils.getResId(context, R.color.dn_content_12))
        } else {
            binding.tvTitle.text = Utils.subString(title)
        }
        val desc = content?.preface
        // The preface follows the same marker rule as the title, but plain text is shown as is,
        // without Utils.subString.
        if (desc != null && desc.contains("<em>")) {
            binding.tvContent.text =
                TextViewUtil.keyStyleShow(desc, context, ThemeUtils.getResId(context, R.color.dn_content_12))
        } else {
            binding.tvContent.text = desc
        }
        updateRightBottomText(content!!, false)
        val sb = StringBuilder()
        // 栏目主理人
        if (ObjectUtils.isNotEmpty(content!!.publisherList)) {
            // Only the first publisher's username is used.
            val username = content!!.publisherList?.get(0)?.username
            if (ObjectUtils.isNotEmpty(username)) {
                sb.append(username)
            }
        }

        // 栏目名称
        val name = content!!.briefColumn?.name
        if (ObjectUtils.isNotEmpty(name)) {
            // The separator is added only when both parts are present, giving "user | column";
            // either part alone appears without it.
            if (sb.isNotEmpty()) {
                sb.append(" | ")
            }
            sb.append(name)
        }
        val publishPop = sb.toString()
        // The marker check runs on the joined string, so a marker in either part styles the whole
        // line.
        if (publishPop.contains("<em>")) {
            binding.tvPublisher.text =
                TextViewUtil.keyStyleShow(publishPop, context, ThemeUtils.getResId(context, R.color.dn_content_12))
        } else {
            binding.tvPublisher.text = publishPop
        }
        // hideTopPadding sets the top padding to 0 instead of 15dp; the sides are always 16dp and
        // the bottom is 0.
        val topPadding = if (itemData != null && itemData.hideTopPadding) 0 else ConvertUtils.dp2px(15f)
        binding.root.setPadding(
            ConvertUtils.dp2px(16f),
            topPadding,
            ConvertUtils.dp2px(16f),
            0
        )
    }

    private fun reportClickEvent() {
        // Any exception while building or sending the event is swallowed; navigation has already
        // started before this call.
        try {
            val params = EventParams()
                .put("brief_column_id", content?.briefColumn?.briefColumnId)
                .put("brief_id", content?.briefId)
                .put("keyword", data?.searchText)
                .put("page_position", "单篇内容")
                .put("result_timestamp", data?.resultTimestamp)
                .put("select_tab_name", "相关内容")
                .put("subscribe", data?.let { (it.position + 1).toString() })
                .put("tracking_id", "d96b57a226ec39597e152939f4988fba")
            HaTracker.onEvent(
                HaEventBuilder.newBuilder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(params.build()).build()
            )
        } catch (e: Exception) {
            // ignore
        }
    }
}
