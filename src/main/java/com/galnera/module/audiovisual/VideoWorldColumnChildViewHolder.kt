/*
 * Shows one video article card inside a column. setData loads a cropped, rounded cover at 220 by
 * 124 dp, the title, view count, show time and duration. A throttled click opens the article URL
 * through Router, passing a visit-source label. The label comes from the holder's extras; when
 * that is empty, it is chosen by whether the context is the main screen or the IP detail screen.
 * trackClick then sends a moduleClick event whose parameters depend on the hosting activity.
 */
package com.galnera.module.audiovisual

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.dp
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.analytics.HaTracker
import com.galnera.component.navigator.Router
import com.galnera.component.net.model.ArticleContent
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemVideoWorldColumnChildBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.common.CDNImageArguments
import com.galnera.module.ip.IpDetailActivity
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.ThemeUtils

class VideoWorldColumnChildViewHolder(val binding: ItemVideoWorldColumnChildBinding) : BaseAdvancedViewHolder<ArticleContent>(binding.root) {

    /**
     * The listener is registered once per holder, not on each bind. It reads data and extras at
     * click time, so it uses whatever item is bound when tapped.
     */
    init {
        itemView.throttleClick {
            var sourceData = extras.getString("com.galnera.arg_visit_source")
            if (ObjectUtils.isEmpty(sourceData)) {
                // This checks the context itself, while trackClick first unwraps it to its
                // activity. When neither type matches, sourceData keeps the value read from extras
                // and is still put in the bundle.
                if (context is MainActivity) sourceData = "云雀影像-各IP模块-视频卡片"
                if (context is IpDetailActivity) sourceData = "IP详情页-精选视频-视频卡片"
            }
            val contentDetailUrl = data?.url
            val args = Router.Args(contentDetailUrl, Bundle().apply { putString("com.galnera.arg_visit_source", sourceData) })
            Router.openWithArgs(context, args)
            // Tracking runs after navigation is requested, and trackClick catches its own
            // exceptions, so a tracking failure does not stop the page from opening.
            trackClick()
        }
    }

    override fun setData(item: ArticleContent) {
        super.setData(item)
        // The CDN URL requests the display size, and override decodes to the same 220 by 124 dp.
        // The center crop and 2 dp corners therefore apply to a bitmap that matches the view.
        ImageLoader.with(binding.ivPicture)
            .load(CDNImageArguments.getUrlBySpec(item.pic_path, 220.dp, 124.dp))
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .override(220.dp, 124 .dp)
            .transform(CenterCrop(), RoundedCorners(2.dp))
            .into(binding.ivPicture)

        binding.tvTitle.text = item.title

        val pvNum = item.pv_num
        // A view count that is null, empty or "0", with surrounding spaces ignored (for example "
        // 0 "), hides the label. Any other string, including "00", is shown as given.
        if (pvNum.isNullOrEmpty() || pvNum.trim() == "0") {
            binding.tvViews.visibility = View.GONE
        } else {
            binding.tvViews.visibility = View.VISIBLE
            binding.tvViews.text = item.pv_num
        }

        binding.tvDate.text = item.show_time
        binding.tvVideoDuration.text = item.video.duration
    }

    /**
     * The two page checks are independent, and an activity of neither type sends no event. Any
     * exception while building or sending an event is printed and swallowed.
     */
    private fun trackClick() {
        try {
            val isIpPage = ActivityUtils.getActivityByContext(context) is IpDetailActivity
            if (isIpPage) {
                // On the IP detail page, the column id comes from the hosting activity's intent
                // extra. subscribe is the one-based position, so bindingAdapterPosition 0 becomes
                // "1" and NO_POSITION (-1) becomes "0". Missing ids are sent as empty strings.
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("aid", data?.aid ?: "")
                        .addCustomParam("video_id", data?.video?.object_id ?: "")
                        .addCustomParam(
                            "subscribe",
                            (bindingAdapterPosition + 1).toString()
                        )
                        .addCustomParam(
                            "original_video_column_id",
                            (ActivityUtils.getActivityByContext(context)?.intent?.getStringExtra(
                                "com.galnera.arg_id") ?: "")
                        )
                        .addCustomParam("page_position", "精选视频-视频卡片")
                        .addCustomParam("tracking_id", "a7681a8b5b82a844a3ae7490b34efded")
                        .build()
                )
            }
            val isMainPage = ActivityUtils.getActivityByContext(context) is MainActivity
            // The event is sent only when the holder's adapter is a VideoWorldColumnChildAdapter,
            // because the column id is read from that adapter's arguments. Otherwise nothing is
            // tracked.
            if (isMainPage) {
                (adapter as? VideoWorldColumnChildAdapter)?.let {
                    HaTracker.onEvent(
                        HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addCustomParam("tab_name", "云雀影像")
                            .addCustomParam(
                                "original_video_column_id",
                                (it.getArguments().getString("com.galnera.arg_id") ?: "")
                            )
                            .addCustomParam(
                                "subscribe",
                                (bindingAdapterPosition + 1).toString()
                            )
                            .addCustomParam("aid", data?.aid ?: "")
                            .addCustomParam("video_id", data?.video?.object_id ?: "")
                            .addCustomParam("page_position", "各IP模块-视频卡片")
                            .addCustomParam("tracking_id", "60be9357f82939f5bda39fb13ea1605e")
                            .build()
                    )
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
