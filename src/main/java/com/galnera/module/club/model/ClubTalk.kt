package com.galnera.module.club.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galnera.R
import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.CommentItem
import com.galnera.component.net.model.CountInfo
import com.galnera.component.net.model.User
import com.galnera.utils.ThemeUtils
import com.google.gson.annotations.SerializedName

/**
 * A talk in a club: its id, title, page, when it was published, its counts, its club and talk
 * column, its author, its review status and whether the author's follow button shows; its first
 * comments and the line its creator wrote for it.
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

    /**
     * Never null: a missing count_info gives a new CountInfo on every call.
     */
    fun getCount_info(): CountInfo = count_info ?: CountInfo()

    fun getTalk_column(): ClubTalkColumn? = talk_column

    @SerializedName("creator_text")
    var creatorText: String? = null

    /**
     * Null when the answer carries no comments.
     */
    private val comment_list: List<CommentItem>? = null

    fun getComment_list(): List<CommentItem>? = comment_list

    /** The interactions as the server words them (e.g. "1.2k"). */
    fun getInteractionCount(): String? = count_info?.interactionInfo?.show_interaction_num

    /** The fire of a lively talk (colour type "1"), else its grey one. */
    fun getInteractionIcon(context: Context): Drawable? {
        // Only the exact string "1" counts as hot; a missing value gets the grey icon.
        val hot = count_info?.interactionInfo?.show_color_type == "1"
        val resId = if (hot) R.drawable.icon_fire_mini else R.drawable.icon_fire_gray
        // The chosen drawable id goes through ThemeUtils.getResId before it is loaded.
        return ContextCompat.getDrawable(context, ThemeUtils.getResId(context, resId))
    }
}
