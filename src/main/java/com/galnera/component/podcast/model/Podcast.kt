package com.galnera.component.podcast.model

import com.galnera.component.audioplayer.bean.HXAudioInfo

/**
 * One podcast (an episode of a podcast show): its name, when it was published (seconds, as text), the page it
 * opens, its audio and the show it belongs to.
 */
class Podcast {
    /**
     * The snake_case names are the JSON keys of the answer; renaming one without a SerializedName
     * stops it from being filled.
     */
    var podcast_id: String? = null
    var name: String? = null
    var publish_time: String? = null
    var url: String? = null
    var audio: HXAudioInfo? = null
    var podcast_show: PodcastShow? = null
}
