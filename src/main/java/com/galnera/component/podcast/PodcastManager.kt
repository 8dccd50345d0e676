package com.galnera.component.podcast

import com.galnera.component.audioplayer.AudioPlayerListener
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.audioplayer.bean.HXAudioInfo

/**
 * The podcast being played, as the podcast screens and the floating player see it: the audio and list the
 * player holds, whether it plays, how far it got; screens register to hear the player while they show.
 */
object PodcastManager {

    private val registered = LinkedHashSet<AudioPlayerListener>()

    @JvmStatic
    fun register(listener: AudioPlayerListener) {
        if (registered.add(listener)) {
            AudioPlayerManager.getInstance().addListener(listener)
        }
    }

    @JvmStatic
    fun unregister(listener: AudioPlayerListener) {
        if (registered.remove(listener)) {
            AudioPlayerManager.getInstance().removeListener(listener)
        }
    }

    @JvmStatic
    fun isRegistered(listener: AudioPlayerListener): Boolean = registered.contains(listener)

    @JvmStatic
    val playStatus: Int
        get() = AudioPlayerManager.getInstance().playStatus

    @JvmStatic
    val audioList: List<HXAudioInfo>?
        get() = AudioPlayerManager.getInstance().playlist

    @JvmStatic
    val currentAudio: HXAudioInfo?
        get() = AudioPlayerManager.getInstance().currentAudio

    @JvmStatic
    val isPlaying: Boolean
        get() = AudioPlayerManager.getInstance().isPlaying

    /**
     * How far the audio was played, in percent of its length (0 when its length is not known).
     */
    @JvmStatic
    fun getProgressRatio(info: HXAudioInfo?): Float {
        if (info == null || info.duration <= 0) {
            return 0f
        }
        return info.playProgress.toFloat() / info.duration * 100
    }

    /**
     * The audio the floating player and the setting sheet act on.
     */
    object CurrentPodcast {

        @JvmStatic
        fun getAudioInfo(): HXAudioInfo? = currentAudio

        @JvmStatic
        fun isPlaying(): Boolean = PodcastManager.isPlaying

        /**
         * The close button of the floating player: the audio stops and the player lets it go.
         */
        @JvmStatic
        fun closePlayer() {
            AudioPlayerManager.getInstance().release()
        }
    }
}
