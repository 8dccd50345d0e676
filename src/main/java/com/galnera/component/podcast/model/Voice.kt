package com.galnera.component.podcast.model

import com.galnera.component.audioplayer.bean.HXAudioInfo

/**
 * One voice (an audio of a voice show): its id, name, cover, when it was published (seconds) and its audio.
 */
class Voice {
    var voice_id: String? = null
    var name: String? = null
    var cover_path: String? = null
    /**
     * Zero when the answer leaves it out. VoiceAudioInfoMapper copies it into the audio's dateline
     * unchanged.
     */
    var publish_time: Long = 0
    var audio: HXAudioInfo? = null
}
