/*
 * Renders one club content row with a type icon, a title, an optional read count, optional bold
 * recommendation text and a row of small avatars, and reports a click event when the row is
 * tapped. The click listener is installed once in init, while setData rebinds the views each time
 * the holder is reused. The listener reads data and extras at tap time, so it reports the item
 * bound at that moment. The objectType codes "50", "65" and "68" choose both the icon and the name
 * of the tracking id parameter.
 */
package com.galnera.module.home.adapter.child

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.visible
import com.galnera.arch.ext.throttleClick
import com.galnera.common.toCdnUrl
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemNewsClubContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.model.ClubContent
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils

class NewsClubContentViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<ClubContent, ItemNewsClubContentBinding>(viewBinding) {

    init {
        binding.root.throttleClick {
            // Navigation runs before the tracking block, so a failure while building or sending
            // the event cannot stop the page from opening.
            Router.openUrl(context, data?.url)
            try {
                // The module index comes from extras. When the key is absent it defaults to 0,
                // which is reported as page_number "1".
                val number = extras.getInt("com.galnera.arg_number", 0)
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "源流内容推荐模块(他们在更新)")
                        .addParam("tracking_id", "629125b05b64cbf885ae70fb238af33f")
                        // 运营位
                        .addParam("subscribe", "${bindingAdapterPosition + 1}")
                        // 模块位
                        .addParam("page_number", "${number + 1}")
                        .apply {
                            // Only the three known object types add an id parameter, each under
                            // its own key. Any other type sends the event without an id.
                            when (data?.objectType) {
                                "50" -> {
                                    addParam(
                                        "brief_id", data?.objectId
                                    )
                                }
                                "65" -> {
                                    addParam(
                                        "talk_id", data?.objectId
                                    )
                                }
                                "68" -> {
                                    addParam(
                                        "podcast_id", data?.objectId
                                    )
                                }
                            }
                        }
                        .build()
                )
            } catch (e: Exception) {
                // Event reporting failures are ignored
            }
        }
    }

    override fun setData(item: ClubContent) {
        super.setData(item)
        // Unknown types pass 0, which clears any icon left over from the previously bound item.
        binding.ivTypeIcon.setBackgroundResource(
            when (item.objectType) {
                "50" -> {
                    R.drawable.ic_brief_type
                }
                "65" -> {
                    R.drawable.ic_talk_type
                }
                "68" -> {
                    R.drawable.ic_podcast_type
                }
                else -> {
                    0
                }
            }
        )
        binding.tvTitle.text = item.title
        val countInfo = item.count_info
        // The label is hidden when either the count info or its view number is missing. Otherwise
        // the number and its count text are joined into one label.
        if (countInfo == null || countInfo.view_num == null) {
            binding.tvReadNum.gone()
        } else {
            binding.tvReadNum.text = "${countInfo.view_num}${countInfo.count_text}"
            binding.tvReadNum.visible()
        }
        binding.tvRecommendText.text = Utils.setMediumBoldSpanText(item.recommendText)
        binding.tvRecommendText.apply {
            if (item.recommendText.isNullOrEmpty()) {
                gone()
            } else {
                visible()
            }
        }
        // Holders are reused, so the previous item's avatars are removed before new ones are
        // added. Without this step, avatars would pile up across binds.
        binding.flAvatar.removeAllViews()
        item.user_list?.forEachIndexed { index, user ->
            binding.flAvatar.addView(
                FrameLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ConvertUtils.dp2px(16f),
                        ConvertUtils.dp2px(16f)
                    ).apply {
                        // The offset grows by 16dp minus 5dp per index. Index 0 gets 0, index 1
                        // about 11dp and index 2 about 22dp, with each dp2px value rounded
                        // separately.
                        leftMargin = (ConvertUtils.dp2px(16f)) * index - index * (ConvertUtils.dp2px(5f))
                    }
                    addView(
                        ImageView(context).apply {
                            // The 15dp image sits centred in the 16dp frame, leaving a thin edge
                            // of the frame's oval background visible around it.
                            layoutParams = FrameLayout.LayoutParams(
                                ConvertUtils.dp2px(15f),
                                ConvertUtils.dp2px(15f)
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                            ImageLoader.displayImage(
                                context,
                                this,
                                user.avatarNoCND?.toCdnUrl(),
                                ImageOptions()
                                    .scaleType(ImageOptions.SCALE_CENTER_CROP)
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                                    .error(R.drawable.ic_avatar_placeholder_150_150)
                            )
                        }
                    )
                    setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_oval_dn_black_40))
                }
            )
        }
    }
}
