package com.galnera.module.audiovisual.model

import com.google.gson.annotations.SerializedName
import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.User
import com.galnera.component.video.player.VideoInfo

/**
 * A video article of the video list: its page, cover, title, badge, video and author.
 */
class VideoArticle : BaseModel() {
    var url: String? = null
    var title: String? = null
    var pic_path: String? = null
    var video_mark_logo: String? = null
    /**
     * Gson fills the other fields by their own names; video_info and user_info need these
     * annotations.
     */
    @SerializedName("video_info")
    var videoInfo: VideoInfo? = null
    @SerializedName("user_info")
    var userInfo: User? = null
}
