/*
 * Reports an exposure event for one search result row. exposure copies the fields of an
 * ExposureTrackEntity into locals. It then builds an HXLog record with action type 8, event
 * moduleExposure and module name rows, adding each optional field as a custom parameter only when
 * it is not empty, and sends the record through HaAgent. The context is given to attachPage, and
 * the previous page is fixed as search_index. Any Exception is caught and dropped, so a failing
 * report is not thrown to the caller.
 */
package com.galnera.module.search.track

import android.content.Context
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog

class TrackExposure {


    companion object {

        @JvmStatic
        fun exposure(context: Context, entity: ExposureTrackEntity) {
            try {
                val aid = entity.aid
                val authorId = entity.authorId
                val liveId = entity.liveId
                val momentId = entity.momentId
                val pagePosition = entity.pagePosition
                val secTabName = entity.secTabName
                val shortReviewsId = entity.shortReviewsId
                val subscribe = entity.subscribe
                val tabName = entity.tabName
                val videoId = entity.videoId
                val builder = HXLog.builder().apply {
                    attachPage(context)
                    setPreviousPage("search_index")
                    setActionType(8)
                    setEventName("moduleExposure")
                    setModuleName("rows")
                    // ObjectUtils.isNotEmpty is false for null and for empty strings, collections
                    // or maps, so a row without an aid, for example, sends no aid key rather than
                    // an empty one.
                    if (ObjectUtils.isNotEmpty(aid)) {
                        addCustomParam("aid", aid)
                    }
                    if (ObjectUtils.isNotEmpty(authorId)) {
                        addCustomParam("author_id", authorId)
                    }
                    if (ObjectUtils.isNotEmpty(liveId)) {
                        addCustomParam("live_id", liveId)
                    }
                    if (ObjectUtils.isNotEmpty(momentId)) {
                        addCustomParam("moment_id", momentId)
                    }
                    // page_position is added without a check, so it is sent even when null or
                    // empty.
                    addCustomParam("page_position", pagePosition)
                    if (ObjectUtils.isNotEmpty(secTabName)) {
                        addCustomParam("sec_tab_name", secTabName)
                    }
                    if (ObjectUtils.isNotEmpty(shortReviewsId)) {
                        // shortReviewsId is reported under a key with a different name,
                        // review_view_id, which matters when matching fields to reports.
                        addCustomParam("review_view_id", shortReviewsId)
                    }
                    if (ObjectUtils.isNotEmpty(subscribe)) {
                        addCustomParam("subscribe", subscribe)
                    }
                    if (ObjectUtils.isNotEmpty(tabName)) {
                        addCustomParam("tab_name", tabName)
                    }
                    addCustomParam("tracking_id", "369fd814ff660d5f629327176cc19459")
                    if (ObjectUtils.isNotEmpty(videoId)) {
                        addCustomParam("video_id", videoId)
                    }
                    if (ObjectUtils.isNotEmpty(entity.resultTimestamp)) {
                        addCustomParam("result_timestamp", entity.resultTimestamp)
                    }

                }
                HaAgent.onEvent(builder.build())
            } catch (e: Exception) {

            }
        }
    }

}
