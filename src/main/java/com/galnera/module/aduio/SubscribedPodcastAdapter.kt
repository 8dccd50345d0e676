/*
 * Lists the subscribed shows' podcasts and keeps each row's play state in step with the player.
 * One listener, registered with PodcastManager only while the adapter is attached to a
 * RecyclerView, redraws all rows on each status change, and each row asks isCurrent when it is
 * bound. play builds the queue from this adapter's data starting at the tapped podcast, mapping
 * each through audioOf so the show's url, name and icon go with it. Rows reach the adapter through
 * the reference convert gives them.
 */
package com.galnera.module.aduio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.throttleClick
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.audioplayer.SimpleAudioPlayerListener
import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.component.audioplayer.utils.AudioDurationFormatter
import com.galnera.component.podcast.PodcastAudioMapper
import com.galnera.component.podcast.PodcastLaunchPageParameter
import com.galnera.component.podcast.PodcastManager
import com.galnera.component.podcast.PodcastPlayActivity
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemAudioPodcastSubscribedChildBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.utils.ThemeUtils
import com.galnera.utils.Utils

/**
 * The podcasts of the subscribed shows, newest first: each row shows the podcast, its show's icon, when it was
 * published and how long it lasts, and whether the player holds it (and plays it). Its play button plays it (or
 * pauses and resumes it when the player holds it), the list after it queued; tapping the row plays it and opens
 * the podcast player. The rows follow the player while the list shows.
 */
class SubscribedPodcastAdapter :
    BaseAdvancedAdapter<Podcast, SubscribedPodcastAdapter.SubscribedPodcastViewHolder>(null), LoadMoreModule {

    /**
     * Progress is not handled, so rows change only on status events.
     */
    private val playerListener = object : SimpleAudioPlayerListener() {
        override fun onStatus(status: Int) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): SubscribedPodcastViewHolder {
        return SubscribedPodcastViewHolder(
            ItemAudioPodcastSubscribedChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun convert(holder: SubscribedPodcastViewHolder, item: Podcast?) {
        // Set before setData, because setData asks the adapter whether the podcast is current.
        holder.setAdapter(this)
        holder.setData(item)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registered on attach and removed on detach, so the listener is held only while the list
        // is attached.
        PodcastManager.register(playerListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        PodcastManager.unregister(playerListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** The player's audio of a podcast of this list, under its show. */
    fun audioOf(podcast: Podcast): HXAudioInfo? {
        // A podcast without a show passes null url, name and icon to the mapper.
        val show = podcast.podcast_show
        return PodcastAudioMapper.toAudioInfo(podcast, show?.url, show?.name, show?.icon_path)
    }

    /** Whether the player holds this podcast's audio. */
    fun isCurrent(podcast: Podcast?): Boolean {
        // False when the player holds nothing or the podcast or its audio is null.
        val current = PodcastManager.currentAudio ?: return false
        val audio = podcast?.audio ?: return false
        // Requires the podcast object type as well as equal ids, so another kind of audio with the
        // same id does not count.
        return current.object_type == PodcastAudioMapper.OBJECT_TYPE_PODCAST && current.getUniqueId() == audio.getUniqueId()
    }

    /**
     * Plays the podcast: pauses or resumes it when the player holds it, else plays it with the podcasts after it
     * queued.
     */
    fun play(podcast: Podcast) {
        val manager = AudioPlayerManager.getInstance()
        if (isCurrent(podcast)) {
            manager.togglePlayPause()
            return
        }
        // indexOf compares with equals; -1 falls back to the start. For data [A, B, C], tapping B
        // queues [B, C], and a podcast not in the list queues [A, B, C].
        val from = data.indexOf(podcast)
        // Podcasts the mapper returns null for are skipped, so the first entry played may be a
        // later podcast when the tapped one cannot be mapped.
        val audios = data.subList(if (from < 0) 0 else from, data.size).mapNotNull { audioOf(it) }
        // Nothing playable leaves the player as it was.
        if (audios.isEmpty()) {
            return
        }
        manager.playPlaylist(audios.toMutableList())
        manager.playAtIndex(0)
    }

    class SubscribedPodcastViewHolder(viewBinding: ViewBinding) :
        BaseVBViewHolder<Podcast, ItemAudioPodcastSubscribedChildBinding>(viewBinding) {

        init {
            binding.flPlayStatus.throttleClick {
                val item = data ?: return@throttleClick
                (adapter as? SubscribedPodcastAdapter)?.play(item)
            }
            itemView.throttleClick {
                val item = data ?: return@throttleClick
                val adapter = adapter as? SubscribedPodcastAdapter ?: return@throttleClick
                // Leaves the podcast running if it is already current and playing; otherwise play
                // resumes it or starts a new queue. The player page then opens either way.
                if (!adapter.isCurrent(item) || !PodcastManager.isPlaying) {
                    adapter.play(item)
                }
                val parameter = PodcastLaunchPageParameter()
                parameter.objectType = PodcastAudioMapper.OBJECT_TYPE_PODCAST
                PodcastPlayActivity.launch(context, parameter)
            }
        }

        override fun setData(data: Podcast?) {
            super.setData(data)
            val icon = data?.podcast_show?.icon_path
            // A null or empty icon hides the picture rather than loading a placeholder.
            if (icon.isNullOrEmpty()) {
                binding.ivPicture.isVisible = false
            } else {
                ImageLoader.with(binding.ivPicture)
                    .load(icon)
                    .override(60.dp, 60.dp)
                    .transform(CenterCrop(), RoundedCorners(2.dp))
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .into(binding.ivPicture)
                binding.ivPicture.isVisible = true
            }
            binding.tvTitle.text = data?.name
            // publish_time is parsed as a long; a missing or non-numeric value passes 0 to the
            // date formatter.
            binding.tvTime.text = Utils.getDateString(data?.publish_time?.toLongOrNull() ?: 0L)
            // A podcast without audio leaves the length text null.
            binding.tvLength.text = data?.audio?.let { AudioDurationFormatter.format(it) }
            // True only when the adapter is a SubscribedPodcastAdapter holding this podcast; it
            // switches between the two status frames.
            val useAudio = (adapter as? SubscribedPodcastAdapter)?.isCurrent(data) == true
            binding.flUseStatus.isVisible = useAudio
            binding.flNoUseStatus.isVisible = !useAudio
            binding.ivPlayIcon.setImageResource(
                if (useAudio && PodcastManager.isPlaying) R.drawable.ic_play_status else R.drawable.ic_pause_status
            )
        }
    }
}
