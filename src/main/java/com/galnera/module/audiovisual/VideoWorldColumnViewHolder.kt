/*
 * The holder sets up a horizontal child list once, when it is built, and fills it again on each
 * bind through setData. The avatar, the user name and "see more" all call openIp. openIp reads the
 * column id from `data` at the moment of the tap, so a recycled holder opens the column it shows
 * at that time.
 */
package com.galnera.module.audiovisual

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemVideoWorldColumnBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.audiovisual.model.VideoWorld
import com.galnera.module.ip.IpDetailActivity
import com.galnera.utils.ThemeUtils

/**
 * One original video column of the video world: its author, fans and videos count, its latest videos side by
 * side; the author and "see more" open the column's IP page.
 */
class VideoWorldColumnViewHolder(val binding: ItemVideoWorldColumnBinding) :
    BaseAdvancedViewHolder<VideoWorld>(binding.root) {

    /**
     * One child adapter per holder, reused on every bind; setData swaps its arguments and list
     * instead of creating a new adapter.
     */
    private val childAdapter = VideoWorldColumnChildAdapter()

    init {
        // This is done in init, not in setData, so a recycled holder does not set up its layout
        // manager and adapter again.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = childAdapter
        binding.tvSeeMore.throttleClick { openIp() }
        binding.ivAvatar.throttleClick { openIp() }
        binding.tvUsername.throttleClick { openIp() }
    }

    private fun openIp() {
        // If no item is bound yet, or the row has no column or no id, the tap does nothing.
        val id = data?.column?.original_video_column_id ?: return
        IpDetailActivity.start(context, id)
    }

    override fun setData(item: VideoWorld) {
        super.setData(item)
        // A row without a column stops after super.setData, so none of the views below are
        // touched.
        val column = item.column ?: return
        ImageLoader.displayImage(context, binding.ivAvatar, column.author_info.avatar)
        binding.tvUsername.text = column.author_info.username
        // A missing fans count shows as "0".
        binding.tvFansCount.text = (column.fans_num ?: 0).toString()
        binding.tvVideoCount.text = context.getString(R.string.video_world_count, column.article_total_num.toString())
        // The child adapter gets the column id before its list is set, under the same key
        // VisualHistoryFragment.newInstance uses.
        childAdapter.setArguments(Bundle().apply { putString("com.galnera.arg_id", column.original_video_column_id) })
        childAdapter.setNewInstance(column.datalist)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
    }
}
