/*
 * Row holder for one video in an IP page's list of all videos. setData fills the cover, both title
 * views, duration, view count and date from the row's video. A throttled tap routes to the video's
 * url and passes a visit-source argument.
 */
package com.galnera.module.ip

import android.os.Bundle
import android.view.View
import com.galnera.arch.ext.throttleClick
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemIpAllVideoContentBinding
import com.galnera.lib.base.imageloader.ImageLoader

/**
 * One of all the IP's videos: cover, title, duration, views and date; a tap opens the video.
 */
class IpAllVideoContentViewHolder(val binding: ItemIpAllVideoContentBinding) : BaseAdvancedViewHolder<IpModel>(binding.root) {

    init {
        itemView.throttleClick {
            // A tap with no bound data, no video or no url does nothing.
            val url = data?.video?.url ?: return@throttleClick
            Router.openWithArgs(context, Router.Args(url, Bundle().apply {
                putString("com.galnera.arg_visit_source", "IP详情页-全部视频-视频卡片")
            }))
        }
    }

    override fun setData(item: IpModel) {
        super.setData(item)
        // A row without a video returns here, so its views keep whatever they showed before.
        val video = item.video ?: return
        ImageLoader.displayImage(context, binding.ivPicture, video.pic_path)
        binding.tvTitle.text = video.title
        binding.tvFakeTitle.text = video.title
        binding.tvVideoDuration.text = video.video?.duration
        val views = video.pv_num
        // The view count is hidden when pv_num is null, blank or "0" after trimming. For example,
        // " 0 " hides it and "12" shows it.
        binding.tvViews.visibility = if (views.isNullOrBlank() || views.trim() == "0") View.GONE else View.VISIBLE
        binding.tvViews.text = views
        binding.tvDate.text = video.show_time
    }
}
