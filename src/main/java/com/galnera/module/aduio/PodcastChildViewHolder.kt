package com.galnera.module.aduio

import android.view.View
import com.galnera.component.audioplayer.SimpleAudioPlayerListener
import com.galnera.component.podcast.PodcastAudioMapper
import com.galnera.component.podcast.PodcastManager
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.viewholder.BaseAdvancedViewHolder

/**
 * A podcast row that follows the player: while it shows (onResume to onPause, as its list calls them) the player's
 * progress and play state reach it through its play key, a listener of its own.
 */
abstract class PodcastChildViewHolder(itemView: View) : BaseAdvancedViewHolder<Podcast>(itemView) {

    private val playListener = object : SimpleAudioPlayerListener() {
        override fun onProgress(playProgress: Int, duration: Int) {
            // The duration > 0 check keeps a zero duration out of the division. Only the row whose
            // podcast the player holds moves its bar.
            if (duration > 0 && PodcastManager.CurrentPodcast.isCurrent(data?.let { PodcastAudioMapper.toAudioInfo(it) })) {
                // This is a percentage, computed in float so it is not truncated: 30000 of 120000
                // gives 25.0.
                setProgress(playProgress.toFloat() / duration * 100)
            }
        }

        override fun onStatus(status: Int) {
            // Every status change redraws this row, whether or not it holds the current audio, so
            // a row that stops being current is reset too.
            updatePlayStatus(PodcastManager.CurrentPodcast.isCurrent(data?.let { PodcastAudioMapper.toAudioInfo(it) }),
                PodcastManager.isPlaying)
        }
    }

    /** The listener that carries the player's progress and state to this row. */
    fun playKey(): SimpleAudioPlayerListener = playListener

    abstract fun setProgress(progress: Float)

    abstract fun updatePlayStatus(useAudio: Boolean, isPlay: Boolean)

    open fun onResume() {}

    open fun onPause() {}
}
