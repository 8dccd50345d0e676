package com.galnera.component.podcast

import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.component.podcast.model.Voice

/**
 * The player's audio of a voice: the voice's audio named as the voice, with its cover and publish time (null when
 * the voice has no audio).
 */
object VoiceAudioInfoMapper {

    @JvmStatic
    fun map(voice: Voice): HXAudioInfo? {
        // The voice's own audio object is changed and returned, not a copy. A voice without a
        // cover keeps the audio's picture.
        val audio = voice.audio ?: return null
        audio.name = voice.name
        audio.title = voice.name
        audio.picPath = voice.cover_path ?: audio.picPath
        audio.dateline = voice.publish_time
        return audio
    }
}
