/*
 * Binds a special-topic card in a RecyclerView list and handles taps on it. setData casts the
 * item's payload to Special, stores it, loads a screen-wide cover image and sets the title and
 * description. The click handler, set once in init, reads the stored item when tapped, logs a
 * click event with the card's one-based position, then launches a mini program or routes to the
 * item's URL.
 */
package com.galnera.module.newsv3.adapter

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.base.App
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSpecialBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.Special
import com.galnera.module.newsv3.model.SpecialActivityItemData
import com.galnera.utils.MiniProgramUtils
import com.galnera.utils.ThemeUtils
class SpecialViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<SpecialActivityItemData, ItemSpecialBinding>(viewBinding) {
    /**
     * Written by setData and read at tap time, so the handler uses whichever item was bound last.
     */
    private var special: Special? = null

    init {
        binding.root.throttleClick {
            try {
                // Tracking errors are caught and printed so a failed event never blocks the
                // navigation that follows.
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                    .addCustomParam("tab_name", "专题")
                    .addCustomParam("url", special?.url)
                    .addCustomParam("subscribe", (bindingAdapterPosition + 1).toString())
                    .addCustomParam("page_position", "内容卡片")
                    .addCustomParam("tracking_id", "7c5804d3214995be44f8709a894aa443")
                    .build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val miniProgramId = special?.miniProgramId
            val miniProgramPath = special?.miniProgramPath
            // Open the mini program when one is configured and supported, otherwise route to the url
            if (ObjectUtils.isNotEmpty(miniProgramId) && MiniProgramUtils.isAvailable(App.getAppContext())) {
                MiniProgramUtils.launch(App.getAppContext(), miniProgramId, miniProgramPath)
            } else {
                Router.openUrl(
                    context,
                    special?.url
                )
            }
        }
    }

    override fun setData(data: SpecialActivityItemData?) {
        super.setData(data)
        special = data?.obj as Special
        // The width is the screen width less 32dp, and the height is width / 343 × 180. For
        // example, 984px wide gives about 516px tall once truncated to an Int.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32F)
        val height = width / 343F * 180F
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        // A missing cover path is passed as an empty string to the CDN URL builder.
        ImageLoader.displayImage(context, binding.ivImage, CDNImageArguments.getUrlBySpec(special?.coverPath?:"", width, height.toInt()), options)

        binding.tvTitle.text = special?.name
        binding.tvDesc.text = special?.desc
    }

}
