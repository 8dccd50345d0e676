/*
 * Binds the four kinds of AudioContainer section, each setting its title and giving its voices or
 * podcasts to a list inside the row. The morning/evening paper plays its voices straight away. The
 * column, subscribed and recommended holders each create one child adapter with the holder and
 * reuse it on every setData, so rebinding a recycled row only swaps the child list's data.
 */
package com.galnera.module.aduio

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.arch.ext.throttleClick
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.podcast.VoiceAudioInfoMapper
import com.galnera.component.podcast.ui.PodcastSubscribedActivity
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemAudioContainerBinding
import com.galnera.databinding.ItemAudioMorningEveingPaperBinding

/** The morning/evening paper: its date; "listen" plays its voices in order. */
class AudioMorningEveningPaperViewHolder(val binding: ItemAudioMorningEveingPaperBinding) :
    BaseAdvancedViewHolder<AudioContainer>(binding.root) {

    init {
        binding.tvListen.throttleClick {
            // Voices the mapper returns null for are dropped. A null section or voice list ends
            // the click without playing.
            val audios = data?.voices?.mapNotNull { VoiceAudioInfoMapper.map(it) } ?: return@throttleClick
            // An empty list leaves the player untouched; otherwise the playlist is replaced and
            // starts from the first voice.
            if (audios.isNotEmpty()) {
                AudioPlayerManager.getInstance().playPlaylist(audios.toMutableList())
                AudioPlayerManager.getInstance().playAtIndex(0)
            }
        }
    }

    override fun setData(data: AudioContainer?) {
        super.setData(data)
        binding.tvDate.text = data?.title
    }
}

/** An audio column: its name and its voices (AudioColumnAdapter). */
class AudioColumnViewHolder(val binding: ItemAudioContainerBinding) : BaseAdvancedViewHolder<AudioContainer>(binding.root) {

    /**
     * Created once per holder and kept when the holder is rebound to another column.
     */
    private val columnAdapter = AudioColumnAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = columnAdapter
    }

    override fun setData(data: AudioContainer?) {
        super.setData(data)
        binding.tvTitle.text = data?.title
        // A fresh bundle on every bind, so a recycled holder carries the new column's id; a null
        // voiceShowId is stored as null.
        columnAdapter.setArguments(Bundle().apply { putString("com.galnera.arg_id", data?.voiceShowId) })
        // toMutableList copies the section's voices for the adapter; null voices hand
        // setNewInstance null.
        columnAdapter.setNewInstance(data?.voices?.toMutableList())
    }
}

/** The podcasts of the subscribed shows (SubscribedPodcastAdapter); "see more" opens the subscribed podcasts page. */
class PodcastSubscribedViewHolder(val binding: ItemAudioContainerBinding) : BaseAdvancedViewHolder<AudioContainer>(binding.root) {

    private val podcastAdapter = SubscribedPodcastAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = podcastAdapter
        binding.tvSeeMore.throttleClick { PodcastSubscribedActivity.start(context) }
    }

    override fun setData(data: AudioContainer?) {
        super.setData(data)
        binding.tvTitle.text = data?.title
        // Copies the section's podcasts; null podcasts hand setNewInstance null.
        podcastAdapter.setNewInstance(data?.podcasts?.toMutableList())
    }
}

/** The recommended podcasts (PodcastListFragment's rows). */
class PodcastRecommendViewHolder(val binding: ItemAudioContainerBinding) : BaseAdvancedViewHolder<AudioContainer>(binding.root) {

    /**
     * PodcastListFragment is used here as the row adapter of the nested list.
     */
    private val podcastAdapter = PodcastListFragment()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = podcastAdapter
    }

    override fun setData(data: AudioContainer?) {
        super.setData(data)
        binding.tvTitle.text = data?.title
        podcastAdapter.setNewInstance(data?.podcasts?.toMutableList())
    }
}
