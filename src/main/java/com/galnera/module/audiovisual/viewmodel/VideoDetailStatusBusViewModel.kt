package com.galnera.module.audiovisual.viewmodel

import androidx.lifecycle.ViewModel
import com.galnera.module.audiovisual.videostatus.VideoDetailStatusBus

/**
 * The video page's status bus, shared by the views of one page (its countdown binders and its player).
 */
class VideoDetailStatusBusViewModel : ViewModel() {

    /**
     * One bus for each ViewModel, so views that share this ViewModel's owner share one bus.
     */
    val eventBus = VideoDetailStatusBus()

    fun getStatusBus(): VideoDetailStatusBus = eventBus
}
