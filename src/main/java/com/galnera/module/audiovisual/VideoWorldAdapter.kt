/*
 * Builds the rows of a video section from VideoWorld items. onCreateDefViewHolder inflates a
 * binding and picks a holder by numeric view type: 100 gives the banner, 200 the column list and
 * 300 the footer. Any other type falls back to a plain default layout. convert then gives each
 * holder this adapter and its item.
 */
package com.galnera.module.audiovisual

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemVideoWorldBannerBinding
import com.galnera.databinding.ItemVideoWorldColumnBinding
import com.galnera.databinding.ItemVideoWorldFooterBinding
import com.galnera.module.audiovisual.model.VideoWorld

class VideoWorldAdapter : BaseAdvancedAdapter<VideoWorld, BaseAdvancedViewHolder<VideoWorld>>(null) {

    override fun convert(holder: BaseAdvancedViewHolder<VideoWorld>?, item: VideoWorld) {
        // The adapter is set before the data, so a holder already has it when setData runs. holder
        // is nullable, and both calls are skipped when it is null.
        holder?.setAdapter(this)
        holder?.setData(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<VideoWorld> {
        return when (viewType) {
            // 轮播模块 Banner
            100 -> {
                // With attachToRoot false, parent only supplies layout params, and the
                // RecyclerView attaches the row itself.
                val binding = ItemVideoWorldBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoWorldBannerViewHolder(binding)
            }
            // 栏目列表
            200 -> {
                val binding = ItemVideoWorldColumnBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoWorldColumnViewHolder(binding)
            }
            300 -> {
                val bindging = ItemVideoWorldFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                VideoWorldFooterViewHolder(bindging)
            }
            // 未知类型使用默认布局
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_default, parent, false)
                // This anonymous subclass overrides nothing, so an unknown type shows the default
                // layout with only base-class behaviour.
                object : BaseAdvancedViewHolder<VideoWorld>(view) {}
            }
        }
    }

}
