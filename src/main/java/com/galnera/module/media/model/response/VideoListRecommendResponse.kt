/*
 * Builds the flat item list for a video recommendation screen from two optional network responses.
 * convertToList is the entry point. It first turns the recommend response into banner, live, topic
 * title and topic video items. It then appends one item holding up to six recommended videos,
 * leaving out any video whose url matches the banner. Finally it walks the finished list twice,
 * setting padding from each item's predecessor and numbering topic videos for tracking;
 * hasTitleItem is written in the first step and read when the last item is placed.
 */
package com.galnera.module.media.model.response

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.BaseModel
import com.galnera.module.audiovisual.model.VideoArticle
import com.galnera.module.audiovisual.model.VisualVideoItemData
import com.galnera.module.media.model.MediaRecommend
import com.galnera.module.media.model.UserRecdVideo
import com.galnera.module.media.ui.VideoHistoryRecordActivity
import com.lzy.okgo.model.Response
import com.galnera.component.ActivityManager
import com.galnera.module.media.model.isAlbum

/**
 * Either response may be null or carry no data, in which case that part adds no items.
 */
class VideoListRecommendResponse(private var recommend : Response<HttpResponse<MediaRecommend>>?   //推荐栏目内容
                                 , private var userRecdVideo : Response<HttpResponse<UserRecdVideo>>?)
    : BaseModel() {

    /**
     * Set only when a topic title item is added; convertToList reads it to move the
     * recommended-video item's position back by one.
     */
    private var hasTitleItem = false

    /**
     * Returns an empty list when the recommend body or its data is null. Items go in the fixed
     * order banner, live, title, topic videos; live takes the current list size as position, so it
     * gets 1 after a banner and 0 without one.
     */
    private fun convertRecommendToList() : MutableList<VisualVideoItemData> {
        val list = mutableListOf<VisualVideoItemData>()

        val mediaRecommend = recommend?.body()?.data ?: return list
        if (mediaRecommend.banner != null) {
            val data = VisualVideoItemData()
            data.holderType = 1001
            data.obj = mediaRecommend.banner
            data.position = 0
            list.add(data)
        }
        if (mediaRecommend.live != null) {
            val data = VisualVideoItemData()
            data.holderType = 1002
            data.obj = mediaRecommend.live
            data.position = list.size
            list.add(data)
        }
        // The whole topic block, title included, is skipped when the topic list is empty.
        if (mediaRecommend.video_topic_module != null &&
                !ObjectUtils.isEmpty(mediaRecommend.video_topic_module.video_topic_datalist)) {
            val data = VisualVideoItemData()
            data.holderType = 1003
            data.moduleName = mediaRecommend.video_topic_module.name
            // 标题栏特殊处理
            hasTitleItem = true
            // Records the tracking event, then opens the history screen only if the top activity
            // is still alive.
            data.onClickMoreListener = {
                onClickTrackMore(it)
                val activity = ActivityManager.getInstance().getStackTopActivity()
                if (ActivityUtils.isActivityAlive(activity)) {
                    VideoHistoryRecordActivity.start(activity)
                }
            }
            list.add(data)
            mediaRecommend.video_topic_module.video_topic_datalist?.forEach {
                val d = VisualVideoItemData()
                d.holderType = if (it.isAlbum) {
                    1004
                } else {
                    1005
                }
                d.obj = it
                d.position = list.size-1
                list.add(d)
            }
        }

        return list
    }

    /**
     * Sets padding in place from each item's type and the type of the item just before it. The
     * first item has no predecessor, so it gets the else values. Other types keep their padding;
     * for example, a 1003 item right after a 1002 item gets top 4, otherwise 20.
     */
    private fun handleDivider(list : List<VisualVideoItemData>) {
        list.forEachIndexed { index, visualVideoItemData ->
            val lastItem = list.getOrNull(index-1)
            val nextItem = list.getOrNull(index+1)
            when(visualVideoItemData.itemType) {
                1003 -> {
                    visualVideoItemData.rootPaddingTop = if (lastItem?.itemType == 1002) 4 else 20
                    visualVideoItemData.rootPaddingBottom = 0
                }
                1004 -> {
                    visualVideoItemData.rootPaddingTop = if (lastItem?.itemType == 1003) 16 else 10
                    visualVideoItemData.rootPaddingBottom = 10
                }
                1005 -> {
                    visualVideoItemData.rootPaddingTop = if (lastItem?.itemType == 1003) 16 else 10
                    visualVideoItemData.rootPaddingBottom = 10
                }
            }
        }
    }

    /**
     * Numbers 1004 and 1005 items from 1 in list order and skips all others, so title, album,
     * plain gives the two videos 1 and 2.
     */
    private fun handleTrackPosition(list : ArrayList<VisualVideoItemData>) {
        var trackPosition = 0
        list.forEach {
            if (it.itemType == 1004 ||
                    it.itemType == 1005) {
                trackPosition++
                it.trackPosition = trackPosition
            }
        }
    }

    private fun onClickTrackMore(context: Context) {
        // Failures while building or sending the event are caught and printed, so the click
        // handler still goes on to open the screen.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "编辑精选-查看全部")
                    .addCustomParam("tracking_id", "3e27a6870cd7fcc622c4e3c9a60f11da")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Recommend items must be built first so hasTitleItem is set, and padding and tracking numbers
     * are applied only once every item is in the list.
     */
    fun convertToList() : MutableList<VisualVideoItemData> {
        val list = arrayListOf<VisualVideoItemData>()

        list.addAll(convertRecommendToList())

        userRecdVideo?.body()?.data?.apply {
            if (ObjectUtils.isNotEmpty(datalist)) {
                //顶部有banner 去重
                if (recommend?.body()?.data?.banner != null) {
                    // Keeps the last video whose url equals the banner url and removes that single
                    // entry from the response's own list.
                    val url = recommend?.body()?.data?.banner?.url
                    var bannerVideo: VideoArticle? = null
                    datalist?.forEach {
                        if (url == it.url) {
                            bannerVideo = it
                        }
                    }
                    bannerVideo?.let {
                        this?.datalist?.remove(it)
                    }
                }

                // Keeps only the first six videos, copied into a new mutable list; lists of six or
                // fewer stay unchanged.
                if (this?.datalist?.size?:0 > 6) {
                    this.datalist = this?.datalist?.subList(0,6)?.toMutableList()
                }
                val d = VisualVideoItemData()
                d.holderType = 1006
                d.obj = this
                // For example, banner, title and two topic videos make the size 4, so this item
                // gets 3, or 4 when there is no title.
                d.position = if (hasTitleItem) list.size - 1 else list.size
                list.add(d)
            }
        }

        handleDivider(list)
        handleTrackPosition(list)
        return list
    }
}
