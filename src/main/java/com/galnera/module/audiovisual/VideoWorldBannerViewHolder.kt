/*
 * Binds a VideoWorld's banners into a nested list in rvBanner. setData copies the banners into the
 * holder's own list and refreshes the adapter. That adapter is built once per holder in the init
 * block and reads from the same list. Each child row keeps its binding in its view's tag.
 */
package com.galnera.module.audiovisual

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnera.arch.ext.throttleClick
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemVideoWorldBannerBinding
import com.galnera.databinding.ItemVideoWorldBannerChildBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.audiovisual.model.VideoWorld
import com.galnera.module.audiovisual.model.VideoWorldBanner
import com.galnera.module.ip.IpDetailActivity

/**
 * The featured videos of the video world, one after another in the banner: each shows its cover, title,
 * introduction and author; the card opens the video, the author opens the column's IP page.
 */
class VideoWorldBannerViewHolder(val binding: ItemVideoWorldBannerBinding) :
    BaseAdvancedViewHolder<VideoWorld>(binding.root) {

    /**
     * The list the banner adapter reads; setData replaces its whole content.
     */
    private val banners = mutableListOf<VideoWorldBanner>()

    init {
        binding.rvBanner.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val child = ItemVideoWorldBannerChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The binding is stored in the tag so onBindViewHolder can get it back on every
                // rebind.
                return object : RecyclerView.ViewHolder(child.root) {}.also { it.itemView.tag = child }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val child = holder.itemView.tag as ItemVideoWorldBannerChildBinding
                // Reads the holder's current list, so rows refreshed after setData show the new
                // banners.
                val banner = banners[position]
                ImageLoader.displayImage(context, child.ivPicture, banner.pic_path)
                ImageLoader.displayImage(context, child.ivAvatar, banner.author_info.avatar)
                child.tvTitle.text = banner.title
                child.tvIntroduce.text = banner.content
                child.tvUsername.text = banner.author_info.username
                // The card and the watch button both open the banner's URL. Listeners are set
                // again on each bind, so a recycled row opens the banner it now shows.
                child.root.throttleClick { Router.openUrl(context, banner.url) }
                child.tvWatch.throttleClick { Router.openUrl(context, banner.url) }
                // The avatar opens the IP page of the banner's original video column.
                child.ivAvatar.throttleClick { IpDetailActivity.start(context, banner.original_video_column_id) }
            }

            override fun getItemCount(): Int = banners.size
        })
    }

    override fun setData(item: VideoWorld) {
        super.setData(item)
        banners.clear()
        // Null banners leave the list empty.
        item.banners?.let { banners.addAll(it) }
        // The banners are replaced as a whole, so every row is rebound.
        binding.rvBanner.recyclerView.adapter?.notifyDataSetChanged()
    }
}
