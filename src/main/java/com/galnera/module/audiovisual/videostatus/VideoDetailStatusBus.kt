package com.galnera.module.audiovisual.videostatus

import androidx.lifecycle.MutableLiveData

/**
 * What the video page's parts tell each other about its playback: the auto-next countdown stops (restart),
 * the current video plays again (playback), the next one plays (nextPlayback), the title row shows or hides.
 */
class VideoDetailStatusBus {
    /**
     * The getters below return these same objects, so observers reached by field or by getter see
     * the same events.
     */
    val restart = MutableLiveData<Any>()
    val playback = MutableLiveData<Playback>()
    val nextPlayback = MutableLiveData<Playback>()
    val titleVisibility = MutableLiveData<TitleVisibility>()

    fun getStopCountdownEvent(): MutableLiveData<Any> = restart

    fun getReplayEvent(): MutableLiveData<Playback> = playback

    fun getPlayNextEvent(): MutableLiveData<Playback> = nextPlayback
}
