/*
 * Fetches one podcast by id through a lazily created repository and writes the response's message
 * and data into the UI state's podcast holder.
 */
package com.galnera.component.podcast.viewmodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.podcast.datarepo.PodcastRepository
import com.galnera.android.arch.ui.lifecycle.vm.Resource

class PodcastViewModel : StateViewModel() {

    val uiState: PodcastUiState by lazy { PodcastUiState() }
    private val dataRepository: PodcastRepository by lazy { PodcastRepository().apply { bindRepository(this) } }

    fun loadPodcast(podcastId: String?) {
        dataRepository.getPodcast(podcastId) {
            // Reuses any existing Resource, copies both fields onto it, and then sets it back.
            uiState.podcast.value = (uiState.podcast.value ?: Resource<Podcast>()).apply {
                this.message = it.message
                this.data = it.data
            }
        }
    }
}
