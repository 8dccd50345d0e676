package com.galnera.module.audiovisual.videostatus

import com.galnera.module.audiovisual.model.VideoArticle

/**
 * A request to play on the video page: the article to play (the next one), or none for the current one again.
 */
class Playback {
    /**
     * Null means play the current article again; an article means play that one next.
     */
    var article: VideoArticle? = null
}
