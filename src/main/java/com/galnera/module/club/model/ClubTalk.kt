package com.galnera.module.club.model

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.CountInfo
import com.galnera.component.net.model.User
import com.google.gson.annotations.SerializedName

/**
 * A talk in a club: its id, title, page, when it was published, its counts, its club and talk
 * column, its author, its review status and whether the author's follow button shows.
 */
class ClubTalk(
    @SerializedName("talk_id")
    private val talkId: String?,
    private val title: String?,
    private val url: String?,
    @SerializedName("format_publish_time")
    private val formatPublishTime: String?,
    @SerializedName("count_info")
    private val count_info: CountInfo?,
    @SerializedName("club_info")
    val clubInfo: Club?,
    @SerializedName("talk_column")
    private val talk_column: ClubTalkColumn?,
    @SerializedName("user_info")
    val userInfo: User?,
    val review_status: Int = 0,
    val is_show_follow: Boolean = false
) : BaseModel() {

    fun getTalkId(): String? = talkId

    fun getTitle(): String? = title

    fun getUrl(): String? = url

    fun getFormatPublishTime(): String? = formatPublishTime

    fun getCount_info(): CountInfo = count_info ?: CountInfo()

    fun getTalk_column(): ClubTalkColumn? = talk_column
}
