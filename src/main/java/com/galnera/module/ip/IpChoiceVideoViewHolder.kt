/*
 * Row holder for an IP page's choice videos. They are shown in a horizontal list backed by
 * VideoWorldColumnChildAdapter, with the number of videos in the header.
 */
package com.galnera.module.ip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemIpChoiceVideoBinding
import com.galnera.module.audiovisual.VideoWorldColumnChildAdapter

/**
 * The IP's choice videos, side by side, with their count.
 */
class IpChoiceVideoViewHolder(val binding: ItemIpChoiceVideoBinding) : BaseAdvancedViewHolder<IpModel>(binding.root) {

    private val childAdapter = VideoWorldColumnChildAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = childAdapter
    }

    override fun setData(item: IpModel) {
        super.setData(item)
        // A null video list counts as empty, so the header shows 0 and the list is cleared.
        val videos = item.videos.orEmpty()
        binding.tvChoiceVideoCount.text = context.getString(R.string.video_world_count, videos.size.toString())
        // A null column puts a null id into the bundle under the id key.
        childAdapter.setArguments(Bundle().apply { putString("com.galnera.arg_id", item.column?.original_video_column_id) })
        // toMutableList makes a new list, so the adapter does not hold the model's own list.
        childAdapter.setNewInstance(videos.toMutableList())
    }
}
