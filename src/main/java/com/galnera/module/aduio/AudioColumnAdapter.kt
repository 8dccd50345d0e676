package com.galnera.module.aduio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.podcast.PodcastManager
import com.galnera.component.podcast.VoiceAudioInfoMapper
import com.galnera.component.podcast.model.Voice
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.databinding.ItemAudioColumnChildBinding

/**
 * The voices of an audio column (its id in the arguments, "com.galnera.arg_id"). Each row follows the player while
 * it shows; tapping a row plays its voice (or pauses and resumes it when the player holds it), and the row then
 * queues the column's voices after it that were not played yet.
 */
class AudioColumnAdapter : BaseAdvancedAdapter<Voice, AudioColumnChildViewHolder>(null) {

    init {
        setOnItemClickListener { _, view, position ->
            val voice = data.getOrNull(position) ?: return@setOnItemClickListener
            val audio = VoiceAudioInfoMapper.map(voice) ?: return@setOnItemClickListener
            val manager = AudioPlayerManager.getInstance()
            // The voice the player already holds toggles between pause and play instead of
            // restarting.
            if (PodcastManager.CurrentPodcast.isCurrent(audio)) {
                manager.togglePlayPause()
                return@setOnItemClickListener
            }
            // The playlist becomes this one voice. The tapped row's holder then fetches the rest
            // of the queue; a holder of another type is skipped.
            manager.playPlaylist(mutableListOf(audio))
            manager.playAtIndex(0)
            (recyclerView.getChildViewHolder(view) as? AudioColumnChildViewHolder)?.fetchAudioPlayList(voice.voice_id)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): AudioColumnChildViewHolder {
        return AudioColumnChildViewHolder(ItemAudioColumnChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: AudioColumnChildViewHolder, item: Voice?) {
        super.convert(holder, item)
        holder.setData(item)
    }

    /**
     * The row follows the player only while attached.
     */
    override fun onViewAttachedToWindow(holder: AudioColumnChildViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onPlayerAttach()
    }

    override fun onViewDetachedFromWindow(holder: AudioColumnChildViewHolder) {
        // Detached before super, while the holder still has its data.
        holder.onPlayerDetach()
        super.onViewDetachedFromWindow(holder)
    }
}
