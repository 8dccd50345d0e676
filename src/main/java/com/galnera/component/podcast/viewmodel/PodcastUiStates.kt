package com.galnera.component.podcast.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.podcast.model.AudioListItemData
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.podcast.model.PodcastCategory
import com.galnera.component.podcast.model.PodcastShow
import com.galnera.component.podcast.model.PodcastShowItemData
import com.galnera.component.podcast.model.PodcastWrapper
import com.galnera.component.podcast.model.PodcastZip
import com.galnera.component.podcast.model.Voice
import com.galnera.component.podcast.model.VoiceItemData

/** What PodcastViewModel loads: one podcast. */
class PodcastUiState {
    /**
     * A Resource carries a status with the data, so an observer can tell a failed request from an
     * empty answer.
     */
    val podcast = MutableLiveData<Resource<Podcast>>()
}

/** What PodcastShowViewModel loads: the categories, a category's shows, a show and its podcasts, a subscription. */
class PodcastShowUiState {
    val categories = MutableLiveData<PagedResult<PodcastCategory>>()
    /**
     * Rows of one category's shows; the paged result lets a later page add to the rows already
     * shown.
     */
    val contentList = MutableLiveData<PagedResult<PodcastShowItemData>>()
    val podcastShow = MutableLiveData<Resource<PodcastShow>>()
    val podcastWrapper = MutableLiveData<Resource<PodcastWrapper>>()
    /**
     * Holds both parts of a show page together; either part may be null when its request failed.
     */
    val podcastZip = MutableLiveData<Resource<PodcastZip>>()
    val subscriptionState = MutableLiveData<Resource<PodcastShow>>()
}

/** What VoiceViewModel loads: a voice show's name and voices, the unplayed voices to queue, one voice. */
class VoiceUiState {
    /**
     * The voice show's name comes from the same answer as its voices, but is kept apart so the
     * title can be set on its own.
     */
    val voiceName = MutableLiveData<Resource<String>>()
    val voices = MutableLiveData<PagedResult<VoiceItemData>>()
    /**
     * Kept apart from voices because these are voices for the player, not rows for the list.
     */
    val audioPlayList = MutableLiveData<PagedResult<Voice>>()
    val voice = MutableLiveData<Resource<Voice>>()
}

/** What AudioPlayRecordViewModel loads: the recently listened audios. */
class AudioPlayRecordUiState {
    val audioList = MutableLiveData<PagedResult<AudioListItemData>>()
}
