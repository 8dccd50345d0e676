package com.galnera.component.podcast

import com.galnera.component.audioplayer.AudioPlayerListener
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.audioplayer.bean.HXAudioInfo

/**
 * The podcast being played, as the podcast screens and the floating player see it: the audio and list the
 * player holds, whether it plays, how far it got; screens register to hear the player while they show.
 */
object PodcastManager {

    /**
     * The player gets each listener once: only a first register adds it, and only a matching
     * unregister removes it.
     */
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
     * One listener under two tags is registered once with the player. Removing it under either tag
     * unregisters it from the player, though the other tag still holds it.
     */
    private val tagged = HashMap<String, MutableSet<AudioPlayerListener>>()

    /**
     * Whether the player holds this audio (the same object type and audio id as its current audio).
     */
    @JvmStatic
    fun isUsing(info: HXAudioInfo?): Boolean {
        val current = currentAudio ?: return false
        // Audio of another object type with the same id is not the current audio; a null info
        // never is.
        return info != null && current.object_type == info.object_type && current.getUniqueId() == info.getUniqueId()
    }

    /**
     * Registers a listener of a list's rows under the rows' tag (their class name); removeListener with the same
     * tag lets it go.
     */
    @JvmStatic
    fun addListener(listener: AudioPlayerListener, tag: String) {
        if (tagged.getOrPut(tag) { LinkedHashSet() }.add(listener)) {
            register(listener)
        }
    }

    @JvmStatic
    fun removeListener(listener: AudioPlayerListener, tag: String) {
        if (tagged[tag]?.remove(listener) == true) {
            unregister(listener)
        }
    }

    /**
     * How far the audio was played, in percent of its length (0 when its length is not known).
     */
    @JvmStatic
    fun getProgressRatio(info: HXAudioInfo?): Float {
        if (info == null || info.duration <= 0) {
            return 0f
        }
        // Example: progress 30000 of duration 120000 gives 25.0; the float division keeps
        // fractions.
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

        @JvmStatic
        fun isCurrent(info: HXAudioInfo?): Boolean = isUsing(info)

        @JvmStatic
        fun getPlayList(): List<HXAudioInfo>? = audioList

        /** Puts this list in the player's place, the audio it plays kept where it is in the list. */
        @JvmStatic
        fun setPlayList(list: MutableList<HXAudioInfo>) {
            AudioPlayerManager.getInstance().setPlaylistKeepingIndex(list)
        }

        /** Numbers the list's audios from index from up to (not including) until by their place in the list. */
        @JvmStatic
        fun updateIndex(from: Int, until: Int) {
            // With no list in the player, nothing is numbered. until is capped at the list size,
            // so a from past the end numbers nothing.
            val list = audioList ?: return
            for (index in from until minOf(until, list.size)) {
                list[index].pos_on_play_list = index
            }
        }

        /** Queues these audios after the player's list, each numbered by its place. */
        @JvmStatic
        fun addToPlayList(list: MutableList<HXAudioInfo>) {
            // Without a current list nothing is queued. The size is read before appending so only
            // the new audios are numbered. For example, 5 held plus 3 added gives positions 5, 6
            // and 7.
            val size = audioList?.size ?: return
            AudioPlayerManager.getInstance().appendToPlaylist(list)
            updateIndex(size, size + list.size)
        }

        @JvmStatic
        fun addListener(listener: AudioPlayerListener, tag: String) = PodcastManager.addListener(listener, tag)

        @JvmStatic
        fun removeListener(listener: AudioPlayerListener, tag: String) = PodcastManager.removeListener(listener, tag)

        /**
         * The close button of the floating player: the audio stops and the player lets it go.
         */
        @JvmStatic
        fun closePlayer() {
            // Listeners registered through this object stay in its sets after release.
            AudioPlayerManager.getInstance().release()
        }
    }
}
