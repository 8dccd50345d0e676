/*
 * Binds a `SearchResultCorpus` to a row: header image, update time, article count, highlighted
 * name and summary, and a divider. The header image is requested from the CDN at screen width
 * minus 32dp, with a 16:9 height. A click opens `CorpusDetailNewActivity` with the corpus id, then
 * `trackClick` sends a moduleClick event. Both the click handler and `trackClick` read `data` when
 * they run, so they use the item bound last.
 */
package com.galnera.module.search.videHolder2

import android.content.Context
import android.text.TextUtils
import androidx.core.view.isInvisible
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.HXLaunchPageParameter
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSearchResultCorpusContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.article.ui.CorpusDetailNewActivity
import com.galnera.module.search.entity2.SearchResultCorpus
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.ha.logic.v2.EventParams

class HXSearchCorpusContentViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<SearchResultCorpus, ItemSearchResultCorpusContentBinding>(viewBinding) {
    init {
        ViewClick.clicks(itemView)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(param: Void?) {
                    // With nothing bound yet, the click neither navigates nor tracks.
                    val corpusContent = data ?: return
                    val parameter = HXLaunchPageParameter()
                    parameter.objectId = corpusContent.id
                    CorpusDetailNewActivity.start(context, parameter)
                    trackClick(context)
                }
            })
    }

    override fun setData(item: SearchResultCorpus) {
        super.setData(item)
        val headImg = item.headImg
        // Example: a 1080 px screen at density 3 gives 1080 − 96 = 984 px wide, and 984 / 16 × 9 =
        // 553.5, truncated to 553 px high.
        val finalWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(
            context,
            binding.ivImage,
            headImg?.let {
                CDNImageArguments.getUrlBySpec(
                    it,
                    finalWidth,
                    (finalWidth / 16f * 9).toInt()
                )
            },
            options
        )

        binding.apply {
            tvTime.text = item.updateTimeStr
            // The article count is formatted into the `content_num_str` string resource.
            tvContentNum.text = context.getString(R.string.content_num_str, item.articleNum)
            val name = item.name
            if (!TextUtils.isEmpty(name)) {
                // `!!` cannot fail here, because `TextUtils.isEmpty` is true for null, so this
                // branch sees only non-null text.
                if (name!!.contains("<em>")) {
                    tvTitle.text = TextViewUtil.keyStyleShow(
                        name,
                        context,
                        ThemeUtils.getColor(context, R.color.dn_content_12)
                    )
                } else {
                    tvTitle.text = name
                }
            } else {
                // A null or empty name is assigned as is, clearing any title from an earlier bind.
                tvTitle.text = name
            }

            val summary = item.summary
            if (!TextUtils.isEmpty(summary)) {
                if (summary!!.contains("<em>")) {
                    tvDesc.text = TextViewUtil.keyStyleShow(
                        summary,
                        context,
                        ThemeUtils.getColor(context, R.color.dn_content_12)
                    )
                } else {
                    tvDesc.text = summary
                }
            } else {
                tvDesc.text = summary
            }

            // `isInvisible` keeps the divider's space. It is hidden when the 1-based position
            // equals `item.size`; for example, size 5 at position 4 hides it.
            viewLine.isInvisible = bindingAdapterPosition + 1 == item.size
        }


    }

    /**
     * Sends a moduleClick event with action type 1. `subscribe` carries the 1-based row position,
     * so position 0 sends "1". Any exception is printed and swallowed, and nothing is sent when no
     * item is bound.
     */
    fun trackClick(context: Context?) {
        try {
            val corpus = data ?: return
            val params = EventParams()
                .put("collected_id", corpus.id)
                .put("page_position", "单篇内容")
                .put("subscribe", (bindingAdapterPosition + 1).toString())
                .put("tracking_id", "51c70de0b8015b8c600e6b907fd3160e")
            val eventName = HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
                .setParams(params.build())
                .build()
            HaTracker.onEvent(eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
