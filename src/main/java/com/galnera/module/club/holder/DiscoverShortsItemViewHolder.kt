/*
 * Binds one short-video card in a horizontal row and opens that video when tapped. setData reads
 * the list size from extras to set the edge spacing, keeps the ClubShorts taken from the item's
 * obj, and loads a cover sized from the card's width. The click handler is attached once in init
 * and reads the stored shorts and the Club in extras at click time, so it acts on whatever setData
 * bound last. A tap first sends a tracking event, then opens the item's url through Router if
 * there is one, or the detail activity if not, passing the same ClubShortsParameter either way.
 */
package com.galnera.module.club.holder

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDiscoverItemShaortsBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubShorts
import com.galnera.module.club.shorts.ClubShortsConstants
import com.galnera.module.club.shorts.ClubShortsParameter
import com.galnera.module.club.shorts.pages.ClubShortsDetailActivity
import com.galnera.utils.ThemeUtils
import com.galnera.component.ha.logic.v2.EventParams

class DiscoverShortsItemViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<ClubItemData,
        ItemDiscoverItemShaortsBinding>(viewBinding) {

    /**
     * Written by each setData call and read by the click listener, so a recycled holder reports
     * and opens the item it shows now; null before the first bind, in which case the ids below are
     * sent as null.
     */
    private var shorts: ClubShorts? = null

    init {
        // 设置卡片图片
        val layoutParams = binding.cvImage.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            // Fixed 102dp card width, set once per holder; setData derives the cover height and
            // the requested image size from this width.
            layoutParams.width = ConvertUtils.dp2px(102F)
        }
        binding.cvImage.layoutParams = layoutParams

        binding.root.throttleClick {
            // Tracking is wrapped so that a failure while building or sending the event is only
            // printed and does not stop the navigation below.
            try {
                val club: Club? = extras.getSerializable("com.galnera.arg_data") as? Club
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .setParams(EventParams().apply {
                            put("shorts_id", shorts?.shorts_id?.toString())
                            put("shorts_column_id", shorts?.column_id?.toString())
                            put("club_id", club?.clubId)
                            // Position is reported 1-based: the first card sends "1", the third
                            // sends "3".
                            put("subscribe", (bindingAdapterPosition + 1).toString())
                            put("page_position", "\u63a8\u8350\u6e90\u6d41-\u4e3b\u7406\u4eba\u89c6\u9891")
                            put("tracking_id", "9715b0f49b66b7cdb2628c8633543076")
                        }.build())
                        .build()
                )
            } catch (e:Exception){
                e.printStackTrace()
            }
            val shortsParameter = ClubShortsParameter().also {
                it.visitSource = "\u6e90\u6d41-\u53d1\u73b0-\u4e3b\u7406\u4eba\u89c6\u9891"
                it.shortsId = shorts?.shorts_id?.toString()
                it.contentType = ClubShortsConstants.COLUMN_CONTENT_FEED
                it.shortsColumnId = shorts?.column_id?.toString()
            }
            // isEmpty treats a null url and an empty one alike, so both fall through to the detail
            // activity.
            if (!ObjectUtils.isEmpty(shorts?.url)) {
                val args = Router.Args()
                args.url = shorts?.url
                val bundle = Bundle()
                bundle.putSerializable("com.galnera.arg_data", shortsParameter)
                args.bundle = bundle
                Router.openWithArgs(context, args)
            } else {
                ClubShortsDetailActivity.start(context, shortsParameter)
            }
        }
    }

    override fun setData(data: ClubItemData?) {
        super.setData(data)

        // Total item count, used only to tell whether this holder is at the last position.
        val size = extras.getInt("com.galnera.arg_size")

        val layoutParams = binding.root.layoutParams as? RecyclerView.LayoutParams
        if (layoutParams != null) {
            // Only the last card gets a 16dp end margin; the others get 12dp. For example, with
            // size 5 the card at position 4 gets 16dp and the cards at positions 0 to 3 get 12dp.
            layoutParams.marginEnd = if (size - 1 == bindingAdapterPosition) ConvertUtils.dp2px(16F) else ConvertUtils.dp2px(12F)
        }
        binding.root.layoutParams = layoutParams

        // Only the first card gets 16dp of left padding, which matches the last card's 16dp end
        // margin at the other end of the row.
        val marginStart = if (bindingAdapterPosition == 0) ConvertUtils.dp2px(16F) else 0
        binding.root.setPadding(marginStart, 0, 0, 0)

        shorts = data?.obj as? ClubShorts
        val imageWidth = binding.cvImage.layoutParams.width
        // 按 102:136 的比例计算图片高度
        val imageHeight = (binding.cvImage.layoutParams.width / 102F * 136F).toInt()

        // Worked example: a width of 306 px gives a height of 306 / 102 * 136 = 408 px, and the
        // CDN url asks for that size. A missing cover url becomes an empty string, and the theme
        // placeholder is used both while loading and on error.
        ImageLoader.displayImage(context, binding.ivImage, CDNImageArguments.getUrlBySpec(shorts?.img_info?.url ?: "", imageWidth, imageHeight)
                , ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes()))
        binding.tvTitle.text = shorts?.title
    }

}
