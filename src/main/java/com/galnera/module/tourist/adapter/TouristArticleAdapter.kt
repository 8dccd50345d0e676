/*
 * Binds tourist-mode article items into list rows and supports paged loading through a load-more
 * module. The adapter creates one holder per row from the item layout binding, and on each bind
 * `convert` runs the base handling and then `setData` on the holder. `setData` fills in the
 * thumbnail, the sponsor label, the title with an optional badge in front, and the author row. The
 * holder listens for taps on the whole row in its `init` block; a tap reads the holder's current
 * `data`, opens the article detail screen and then sends a click analytics event.
 */
package com.galnera.module.tourist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.model.User
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.databinding.ItemTouristArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.tourist.TMArticleDetailLaunchParameter
import com.galnera.module.tourist.TouristModeArticleDetailActivity
import com.galnera.module.tourist.model.TouristArticle
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import cn.iwgang.simplifyspan.SimplifySpanBuilder
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.ha.logic.v2.EventParams

/**
 * Implementing `LoadMoreModule` is what makes the adapter supply its paging module through
 * `addLoadMoreModule`.
 */
class TouristArticleAdapter : BaseAdvancedAdapter2<TouristArticle, TouristArticleAdapter.TouristArticleHolder>(R.layout.item_tourist_article), LoadMoreModule {
    override fun convert(holder: TouristArticleHolder, item: TouristArticle?) {
        super.convert(holder, item)
        holder.setData(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): TouristArticleHolder {
        // The row is inflated unattached because the RecyclerView adds it to the parent itself,
        // and a view cannot be given a parent twice.
        val holder = TouristArticleHolder(
            ItemTouristArticleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
        return holder
    }

    open class TouristArticleHolder(viewBinding: ViewBinding) :
        BaseNewsVBViewHolder<TouristArticle, ItemTouristArticleBinding>(viewBinding) {
        init {
            // The listener is set up once per holder rather than per bind, so a recycled holder
            // keeps a single subscription and reads whatever item `data` holds at the moment of
            // the tap.
            ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(v: Void?) {
                    // A row tapped before any item is bound does nothing, so no detail screen
                    // opens without an id and url.
                    data ?: return
                    val parameter = TMArticleDetailLaunchParameter()
                    parameter.objectId = data?.objectId
                    parameter.url = data?.url
                    TouristModeArticleDetailActivity.start(context, parameter)
                    // Tracking runs after the detail screen is started, so a failure in tracking
                    // cannot stop the navigation.
                    trackClick(data)
                }

            })
        }

        override fun setData(article: TouristArticle?) {
            super.setData(article)
            article ?: return
            // One options object serves as both placeholder and error image, and the avatar below
            // reuses it.
            val options: ImageOptions =
                ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())

            // The thumbnail is requested at 90 by 72 dp converted to pixels, for example 270 by
            // 216 px at density 3.0.
            ImageLoader.displayImage(
                context, binding.ivImage,
                CDNImageArguments.getUrlByThumbnail2(article.picPath, ConvertUtils.dp2px(90f), ConvertUtils.dp2px(72f)),
                options
            )
            binding.tvSponsor.text = article.label
            // A null or empty label hides the sponsor view with GONE, so it takes no space in the
            // row.
            binding.tvSponsor.visibility = if (ObjectUtils.isNotEmpty(
                    article.label
                )
            ) View.VISIBLE else View.GONE

            // Badge precedence: a video with a non-empty mark logo shows that logo, otherwise an
            // original article shows the original label string, otherwise `titleLabel` is kept. A
            // video with an empty mark logo that is also original therefore gets the original
            // label.
            var titleLabel = article.titleLabel
            if (article.isVideoType && ObjectUtils.isNotEmpty(article.videoMarkLogo)) {
                titleLabel = article.videoMarkLogo
            } else if (article.isOriginal) {
                titleLabel = context.getString(R.string.original_label)
            }

            val spanBuilder = SimplifySpanBuilder()
            // The badge span (white 9 dp text on a red, rounded background) is only added when the
            // chosen label is non-empty; otherwise the title appears alone.
            if (ObjectUtils.isNotEmpty(titleLabel)) {
                spanBuilder.append(
                    SpecialLabelUnit(
                        titleLabel, ContextCompat.getColor(context, R.color.white),
                        ConvertUtils.dp2px(9f),
                        ContextCompat.getColor(context,
                            R.color.red_ee2222
                        )
                    )
                        .setLabelBgRadius(ConvertUtils.dp2px(2f))
                        .setPaddingLeft(ConvertUtils.dp2px(6f))
                        .setPaddingRight(ConvertUtils.dp2px(6f))
                        .setPadding(ConvertUtils.dp2px(3f))
                        .setGravity(2)
                )

                // The space keeps the badge from touching the first character of the title.
                spanBuilder.append(" ")
            }
            spanBuilder.append(article.title)
            binding.tvTitle.text = spanBuilder.build()
            // Without user info the author row is made INVISIBLE, not GONE, so it still takes up
            // its space and the row keeps the same height as rows that show an author.
            if (article.userInfo != null) {
                binding.userInfoLayout.visibility = View.VISIBLE
                ImageLoader.displayImage(
                    context, binding.ivAvatar,
                    CDNImageArguments.getUrlByThumbnail2(article.userInfo!!.avatarNoCND,
                        ConvertUtils.dp2px(16f),
                        ConvertUtils.dp2px(16f)
                    ),
                    options
                )
                binding.tvUserName.text = article.userInfo!!.username
            } else {
                binding.userInfoLayout.visibility = View.INVISIBLE
            }
        }

        /**
         * Builds the click event: the article id, two fixed page and tab names, a fixed tracking
         * id, and "subscribe" set to the 1-based row position, so the row at adapter position 0
         * sends "1". If the holder is no longer bound, `bindingAdapterPosition` is -1 and the
         * value becomes "0".
         */
        fun trackClick(article: TouristArticle?) {
            article ?: return
            try {
                val eventParams = EventParams()
                eventParams.put("aid", article.objectId)
                    .put("page_position", "单篇内容")
                    .put(
                        "tab_name",
                        "文章"
                    )
                    .put("subscribe", (bindingAdapterPosition + 1).toString())
                    .put(
                        "tracking_id",
                        "e693636e79e6dd904bb382391c8742ad"
                    )
                // The event is sent as "moduleClick" with action type 1, tied to the page that
                // owns this holder's context.
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .setParams(eventParams.build())
                        .build()
                )
            } catch (e: Exception) {
                // Any exception from building or sending the event is caught and printed, so it
                // never reaches the click handler.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns a fresh BaseLoadMoreModule tied to whichever adapter is passed in.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
