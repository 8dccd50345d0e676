package com.galnera.component.podcast.model

import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.module.club.model.Club
import com.google.gson.annotations.SerializedName

/** A row of the recently listened list: the audio that was played. */
class AudioListItemData {
    var obj: HXAudioInfo? = null
}

/** A row of a podcast category's list of shows: the show. */
class PodcastShowItemData {
    var obj: PodcastShow? = null
}

/** A row of a voice show's list: the voice, the show it belongs to and the show's name shown with it. */
class VoiceItemData {
    var obj: Voice? = null
    var voiceShowId: String? = null
    /**
     * Shown beside the voice; it is separate from the voice's own name.
     */
    var displayColumnName: String? = null
}

/** A podcast show's page in one answer: the show and the first page of its podcasts (either null if its part failed). */
class PodcastZip(val podcastShow: PodcastShow?, val podcastWrapper: PodcastWrapper?)

/** A page of podcast shows and the id to ask the next page after. */
class PodcastShowWrapper {
    var datalist: List<PodcastShow>? = null
    /**
     * The value to pass as lastId when asking for the next page.
     */
    var last_id: String? = null
}

/** A category of podcast shows (the tabs of the show list). */
class PodcastCategory {
    /**
     * Maps the JSON key category_id onto the camelCase field.
     */
    @SerializedName("category_id")
    var categoryId: String? = null
    var name: String? = null
}

/** A voice show (an audio column) and a page of its voices, with the id to ask the next page after. */
class VoiceWrapper {
    var name: String? = null
    var datalist: List<Voice>? = null
    /**
     * As in PodcastShowWrapper, pass this as lastId for the next page of voices.
     */
    var last_id: String? = null
}

/** A podcast's detail: the club it belongs to. */
class PodcastDetail {
    /**
     * Maps the JSON key club_info onto clubInfo.
     */
    @SerializedName("club_info")
    var clubInfo: Club? = null
}
