/*
 * Binds an activity card in a RecyclerView list and handles taps on it. setData casts the item's
 * payload to Activity, stores it, loads a cover image sized to the screen and fills in the title,
 * description and status label. The click handler, set once in init, reads the stored item at tap
 * time, logs a click event, then opens a mini program or a URL.
 */
package com.galnera.module.newsv3.adapter

import android.view.View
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
import com.galnera.databinding.ItemActivityBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.Activity
import com.galnera.module.newsv3.model.SpecialActivityItemData
import com.galnera.utils.MiniProgramUtils
import com.galnera.utils.ThemeUtils
class ActivityViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<SpecialActivityItemData, ItemActivityBinding>(viewBinding) {
    /**
     * Set by setData and read by the click handler, so a reused holder acts on the item most
     * recently bound to it.
     */
    private var activity: Activity? = null

    init {
        binding.root.throttleClick {
            try {
                // Any exception while building or sending the event is caught and printed, so the
                // navigation below still runs. The position is sent one-based, so the first card
                // reports 1.
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                    .addCustomParam("tab_name", "活动")
                    .addCustomParam("url", activity?.url)
                    .addCustomParam("subscribe", (bindingAdapterPosition + 1).toString())
                    .addCustomParam("page_position", "内容卡片")
                    .addCustomParam("tracking_id", "7c5804d3214995be44f8709a894aa443")
                    .build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val miniProgramId = activity?.miniProgramId
            val miniProgramPath = activity?.miniProgramPath
            // Open the mini program when one is configured and supported, otherwise route to the url
            if (ObjectUtils.isNotEmpty(miniProgramId) && MiniProgramUtils.isAvailable(App.getAppContext())) {
                MiniProgramUtils.launch(App.getAppContext(), miniProgramId, miniProgramPath)
            } else {
                Router.openUrl(
                    context,
                    activity?.url
                )
            }
        }
    }

    override fun setData(data: SpecialActivityItemData?) {
        super.setData(data)
        activity = data?.obj as Activity
        // The image spans the screen width minus 32dp. On a 1080px screen at density 3 that is
        // 1080 − 96 = 984px, and the height keeps a 343:180 ratio: 984 / 343 × 180 ≈ 516.4,
        // truncated to 516.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32F)
        val height = width / 343F * 180F
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        // A null cover path becomes an empty string before the CDN URL is built with the computed
        // size.
        ImageLoader.displayImage(context, binding.ivImage, CDNImageArguments.getUrlBySpec(activity?.coverPath?:"",width, height.toInt()), options)

        binding.tvTitle.text = activity?.name
        binding.tvDesc.text = activity?.desc
        binding.tvSponsor.text = activity?.status_label
        // The status view is GONE when the label is null or empty, so it takes no layout space.
        binding.tvSponsor.visibility = if (ObjectUtils.isEmpty(activity?.status_label)) View.GONE else View.VISIBLE

    }

}
