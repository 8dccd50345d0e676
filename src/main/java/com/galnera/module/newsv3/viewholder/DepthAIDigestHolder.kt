/*
 * Binds one same-topic article row. setData safe-casts the item's obj to DepthSameTopic and keeps
 * it in article. The throttled click handler from init reads that field to send a moduleClick
 * analytics event with the row's position and section, then opens the article URL through Router.
 * The title is built as a span string. It is prefixed with a red rounded label when the article is
 * a video with a logo, or when is_original parses to 1.
 */
package com.galnera.module.newsv3.viewholder

import android.graphics.Color
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthAiDigestItemBinding
import com.galnera.module.newsv3.model.DepthSameTopic
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.component.ha.logic.v2.EventParams

class DepthAIDigestHolder(viewBinding: androidx.viewbinding.ViewBinding) :
    BaseVBViewHolder<NewsListItemData, ItemDepthAiDigestItemBinding>(viewBinding) {
    /**
     * Null when the bound item's obj is not a DepthSameTopic. Clicks and text then fall back to
     * null values.
     */
    private var article: DepthSameTopic? = null

    init {
        binding.root.throttleClick {
            // Any exception while building or sending the event is only printed. This keeps
            // navigation below from being skipped by a tracking failure.
            try {
                val elementParams = EventParams()
                elementParams.put("tab_name", "推荐")//模块所在频道
                // Adds two to the adapter position. For example, position 0 is reported as "2".
                elementParams.put("subscribe", (position + 1 + 1).toString()) //文章位置
                elementParams.put("section_id", data?.sectionId) //模块id
                elementParams.put("section_name", data?.moduleName) //模块名称
                elementParams.put("aid", article?.object_id)//文章|专题id
                // Reports supSubscribe plus one, for example 3 becomes "4". The value is null when
                // no data is bound.
                elementParams.put("sup_subscribe", data?.let {
                    (it.supSubscribe + 1).toString()
                })
                elementParams.put("page_position", "同题内容")
                elementParams.put("tracking_id", "dc729a706b3a4c4bdfbbddbfce90610b")
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(elementParams.build()).build())

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Placed outside the try block, so the article opens whether or not tracking
            // succeeded.
            Router.openUrl(context, article?.url)
        }
    }

    override fun setData(data: NewsListItemData?) {
        super.setData(data)
        article = data?.obj as? DepthSameTopic
        binding.tvName.text = article?.user_info?.username
        val builder = cn.iwgang.simplifyspan.SimplifySpanBuilder()
        val tag = article?.video_mark_logo ?: ""
        // The video check wins. A video article with no logo gets an empty tag and no label, even
        // if it is also marked original.
        val videoTag = if (article?.is_video_article() == true) tag
        else if (ParseUtils.parseInt(article?.`is_original`) == 1) context.getString(
            R.string.original_label
        )
        else ""
        // The label and its separating space are added only when there is label text, so plain
        // titles start flush.
        if (videoTag.isNotEmpty()){
            builder.append(
                cn.iwgang.simplifyspan.unit.SpecialLabelUnit(
                    videoTag,
                    Color.parseColor("#FFFFFFFF"), ConvertUtils.dp2px(9.0f), Color.parseColor("#FFEE2222")
                ).setLabelBgRadius(ConvertUtils.dp2px(2.0f))
                    .setPaddingLeft(ConvertUtils.dp2px(6.0f)).setPaddingRight(ConvertUtils.dp2px(6.0f)).setPadding(ConvertUtils.dp2px(3.0f))
                    .setGravity(2)
            )
            builder.append(" ")
        }
        builder.append(article?.title.toString())
        binding.tvTitle.text = builder.build()
        // A missing or non-numeric dateline goes through ParseUtils.parseLong before formatting.
        binding.tvTime.text = Utils.getDateString2(ParseUtils.parseLong(article?.dateline))
    }

}
