package com.galnera.module.club.model

import com.galnera.component.net.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * A club: its id, name, page and icon, whether the user joined it, how many did, its description
 * and the kinds of columns it has ("brief_column", "podcast_column", "talk_column", ...), the
 * colour of its page's words and when the reader joined it.
 */
class Club : BaseModel() {

    @SerializedName("club_id")
    var clubId: String? = null

    var name: String? = null

    var url: String? = null

    @SerializedName("icon_path")
    var iconPath: String? = null

    /**
     * When the answer leaves these out, the defaults stand: not joined, and zero members.
     */
    @SerializedName("is_join")
    var isJoin: Boolean = false

    @SerializedName("join_num")
    var joinNum: Int = 0

    @SerializedName("format_desc")
    var formatDesc: String? = null

    /**
     * The kinds match the ClubColumnType constants in lower case.
     */
    @SerializedName("relation_object")
    var relationObject: List<String>? = null

    /** The colour (hex without '#') of the words over the club's page background. */
    @SerializedName("bg_word_rgb")
    var bgWordRgb: String? = null

    /** When the reader joined the club (ms), for the clubs the reader follows. */
    @SerializedName("join_time")
    var joinTime: Long? = null
}
