package com.galnera.module.aduio

import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.component.podcast.PodcastManager
import com.galnera.component.podcast.model.Podcast

/**
 * The play button of a podcast row: pauses or resumes the podcast when the player holds it, else plays it with the
 * podcasts after it in its list queued (each made the player's audio by toAudio).
 */
class AudioPlayMenu {

    /**
     * Nothing happens when toAudio gives no audio for the tapped podcast.
     */
    fun show(podcast: Podcast?, list: List<Podcast>?, position: Int, toAudio: (Podcast?) -> HXAudioInfo?) {
        val audio = toAudio(podcast) ?: return
        val manager = AudioPlayerManager.getInstance()
        // When the player already holds this podcast, the tap pauses or resumes it rather than
        // restarting it.
        if (PodcastManager.CurrentPodcast.isCurrent(audio)) {
            manager.togglePlayPause()
            return
        }
        // The identity check at position finds this exact row even among equal podcasts. Otherwise
        // the first equal one is used, and -1 means it is not in the list.
        val from = if (list != null && list.getOrNull(position) === podcast) position else list?.indexOf(podcast) ?: -1
        // A podcast missing from the list plays alone. Otherwise the queue starts at it, and
        // podcasts toAudio cannot map are dropped.
        val audios = if (list == null || from < 0) mutableListOf(audio) else list.drop(from).mapNotNull(toAudio).toMutableList()
        manager.playPlaylist(audios)
        // The new playlist starts at its first entry, the tapped podcast.
        manager.playAtIndex(0)
    }
}
