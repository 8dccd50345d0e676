/*
 * Binds one live-stream recommendation to a row, showing its avatar, title and status label plus
 * an optional status button whose colours depend on the numeric status and the reservation flag.
 * setData casts the item's obj to RecommendContentsLive and stores it in live. The click handler
 * set up in init reads live later, so a click always acts on the most recently bound entry. A
 * click first logs a moduleClick analytics event, swallowing any exception, and then opens the
 * entry's url through Router.
 */
package com.galnera.module.newsv3.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.arch.ext.setOnClickAction
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthItemLiveBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.module.newsv3.model.RecommendContentsLive
import com.galnera.utils.ParseUtils
import com.galnera.utils.NonStringUtils
import com.galnera.utils.ThemeUtils

class DepthLiveItemViewHolder(
    viewBinding: ViewBinding
) : BaseVBViewHolder<NewsListItemData, ItemDepthItemLiveBinding>(viewBinding) {

    /**
     * Replaced on every setData; it is null when the item's obj is not a RecommendContentsLive,
     * and then a click passes a null live_id and url.
     */
    private var live: RecommendContentsLive? = null

    init {
        // The listener is attached only once per holder and reads live at click time, so rebinding
        // a recycled holder needs no new listener.
        binding.root.setOnClickAction(clickAction = ClickAction())
    }

    override fun setData(item: NewsListItemData?) {
        super.setData(item)
        live = item?.obj as? RecommendContentsLive
        // The 56dp square is converted to pixels for the current screen density to size the CDN
        // image request; for example, at density 3 both width and height are 168 px.
        val width = ConvertUtils.dp2px(56f)
        val height = ConvertUtils.dp2px(56f)
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        // An empty string is passed as the avatar when live or its avatar is null.
        ImageLoader.displayImage(
            context,
            binding.ivImage,
            CDNImageArguments.getUrlBySpec(live?.live_avatar.orEmpty(), width, height),
            options
        )
        binding.tvTitle.text = live?.title
        binding.tvLiveStatus.text = live?.status_label_text
        binding.tvLiveStatusBtn.text = NonStringUtils.get(live?.status_button_text)
        // The text is always assigned, but the button is shown only when status_button_text is
        // non-empty.
        binding.tvLiveStatusBtn.visibility =
            if (ObjectUtils.isEmpty(live?.status_button_text)) View.GONE else View.VISIBLE

        val statusInt = ParseUtils.parseInt(live?.status_int)

        // Statuses 1 and 2 paint both indicator dots red; any other parsed value paints them
        // green.
        if (statusInt == 1 || statusInt == 2) {
            binding.viewRound1.setBackgroundResource(R.drawable.shape_red_bg_live)
            binding.viewRound2.setBackgroundResource(R.drawable.shape_red_bg_live)
        } else {
            binding.viewRound1.setBackgroundResource(R.drawable.shape_green_bg_live)
            binding.viewRound2.setBackgroundResource(R.drawable.shape_green_bg_live)
        }

        // For statuses 0 and 3, a reserved live gets grey text with no background (resource 0
        // clears it), and an unreserved one gets white text on red. All other statuses use white
        // on red. Every branch sets both colour and background, so a recycled holder never keeps
        // the previous row's style.
        if (statusInt == 0 || statusInt == 3) {
            if (live?.is_reservation == true) {
                binding.tvLiveStatusBtn.setTextColor(
                    ThemeUtils.getColor(
                        context,
                        R.color.dn_black65
                    )
                )
                binding.tvLiveStatusBtn.setBackgroundResource(0)
            } else {
                binding.tvLiveStatusBtn.setTextColor(
                    ThemeUtils.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.tvLiveStatusBtn.setBackgroundResource(R.drawable.shape_red_bg_2dp)
            }
        } else {
            binding.tvLiveStatusBtn.setTextColor(
                ThemeUtils.getColor(
                    context,
                    R.color.white
                )
            )
            binding.tvLiveStatusBtn.setBackgroundResource(R.drawable.shape_red_bg_2dp)
        }
    }


    /**
     * Written as a function type so that it can be passed straight to setOnClickAction.
     */
    private inner class ClickAction : () -> Unit {
        override fun invoke() {
            try {
                // The position is zero-based, so adding 1 reports a one-based slot; for example,
                // position 0 is sent as "1", and null data sends null.
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("tab_name", "推荐")
                        .addParam("subscribe", data?.let { "${it.position + 1}" })
                        .addParam("moment_id", "")
                        .addParam("live_id", live?.live_id)
                        .addParam("brief_id", "")
                        .addParam("page_number", "")
                        .addParam("page_position", "24h-直播-早晚报推荐位")
                        .addParam("tracking_id", "5a43b3700f4c0d96739f2d492ea078dd")
                        .build()
                )
            } catch (e: Exception) {
                // A tracking failure is only printed, so the navigation below still runs.
                e.printStackTrace()
            }
            Router.openUrl(context, live?.url);
        }

    }
}
