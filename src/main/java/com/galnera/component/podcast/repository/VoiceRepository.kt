package com.galnera.component.podcast.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.net.NetworkConstants
import com.galnera.component.podcast.datarepo.PodcastRepository
import com.galnera.component.podcast.model.Voice
import com.galnera.component.podcast.model.VoiceWrapper
import com.galnera.component.podcast.ui.TimeSortType

/**
 * The voice requests of the audio service (a voice show's voices, one voice), on the podcast repository's
 * requests; answers come on the main thread, and the requests still running are dropped on close.
 */
class VoiceRepository : AutoCloseable {

    /**
     * This repository has its own PodcastRepository, so closing it drops only the voice requests
     * started here.
     */
    private val requests = PodcastRepository()

    fun getVoices(voiceShowId: String?, lastId: String?, timeSortType: TimeSortType, callback: (Resource<VoiceWrapper>) -> Unit) {
        // The same page request as fetchVoiceList, but in callback form, answered on the main
        // thread.
        requests.load(requests.voicePage(voiceShowId, lastId, timeSortType), callback)
    }

    fun getVoice(voiceId: String?, callback: (Resource<Voice>) -> Unit) {
        // A null voiceId is sent as an empty voice_id.
        requests.load(requests.post<Voice>(NetworkConstants.getVoiceDetailUrl(), "voice_id" to voiceId), callback)
    }

    override fun close() {
        requests.close()
    }
}
