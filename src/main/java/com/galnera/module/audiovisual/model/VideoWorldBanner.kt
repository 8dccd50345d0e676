/*
 * Data holder for one video banner entry, carrying its author as a User, optional VideoInfo
 * playback details, text, dates and counts, and extending BaseModel so it can be handled like the
 * app's other network models.
 */
package com.galnera.module.audiovisual.model

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.User
import com.galnera.component.video.player.VideoInfo

class VideoWorldBanner(
        val object_id: String,
        val type: Int,
        val title: String,
        val pic_path: String,
        val author_info: User,
        val video_info: VideoInfo?,
        val dateline: String,
        val content: String,
        val original_video_column_id: String,
        val fans_num: Int,
        val url: String,
        ): BaseModel() {

    /**
     * Builds one line of text from every constructor value from object_id through fans_num; url is
     * not included in the output.
     */
    override fun toString(): String {
        return "VideoWorldBanner(object_id='$object_id', type=$type, title='$title', pic_path='$pic_path', author_info=$author_info, video_info=$video_info, dateline='$dateline', content='$content', original_video_column_id='$original_video_column_id', fans_num=$fans_num)"
    }
}
