package com.galnera.component.podcast

import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.component.podcast.model.Podcast

/**
 * The player's audio of a podcast: the podcast's audio named as the podcast, of object type 77 (a podcast, which
 * the podcast player plays), under its show's name and icon.
 */
object PodcastAudioMapper {

    const val OBJECT_TYPE_PODCAST = 77

    @JvmStatic
    @JvmOverloads
    fun toAudioInfo(podcast: Podcast, showUrl: String? = null, showName: String? = null, showIcon: String? = null): HXAudioInfo? {
        // A podcast without audio gives null.
        val audio = podcast.audio ?: return null
        // The podcast's own audio object is changed in place and returned, so anyone holding it
        // sees these fields.
        audio.object_type = OBJECT_TYPE_PODCAST
        // A podcast id that is not a whole number keeps the audio's existing id.
        audio.object_id = podcast.podcast_id?.toIntOrNull() ?: audio.object_id
        audio.name = podcast.name
        audio.title = podcast.name
        audio.publishTime = podcast.publish_time
        // The podcast's url wins; showUrl is used only when it is null.
        audio.routerUrl = podcast.url ?: showUrl
        audio.columnName = showName ?: audio.columnName
        audio.picPath = showIcon ?: audio.picPath
        return audio
    }
}
