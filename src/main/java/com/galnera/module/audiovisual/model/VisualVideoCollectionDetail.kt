package com.galnera.module.audiovisual.model

import com.galnera.component.net.model.BaseModel
import com.galnera.module.share.HxShareInfo
import com.google.gson.annotations.SerializedName

/**
 * A video collection (a video topic, v1/videoTopic/detail): its cover, titles, introduction, label and video
 * count, how it is shared, and its videos.
 */
class VisualVideoCollectionDetail : BaseModel() {
    /**
     * Names without an annotation are the JSON keys.
     */
    var video_topic_id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var desc: String? = null
    var label: String? = null
    var pic_path: String? = null
    /**
     * A string, shown as the server sends it, not a parsed count.
     */
    var video_num: String? = null
    @SerializedName("share_info")
    var shareInfo: HxShareInfo? = null
    var datalist: List<VideoArticle>? = null
}
