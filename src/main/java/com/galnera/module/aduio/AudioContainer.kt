package com.galnera.module.aduio

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.podcast.model.Voice

/**
 * A section of the audio tab's list. Its type: 1 the morning/evening paper, 2 an audio column, 3 the subscribed
 * podcasts, 4 the recommended podcasts; its title, and the voices (of the column voiceShowId) or podcasts it lists.
 */
class AudioContainer(override val itemType: Int) : MultiItemEntity {
    /**
     * The paper and column holders read only voices; the podcast holders read only podcasts.
     */
    var title: String? = null
    var voiceShowId: String? = null
    var voices: List<Voice>? = null
    var podcasts: List<Podcast>? = null
}
