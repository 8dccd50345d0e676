/*
 * Builds and sends two search result page analytics events through HXLog and HaAgent.
 * trackClickSearchResultContent reports a click on a result item from a ClickContentEntity. It
 * handles fields the same way as TrackExposure, but uses action type 1, event moduleClick, no
 * module name and an extra keyword parameter. trackPvTab reports a page view when a result tab is
 * chosen, reading the keyword and result timestamp from the launch parameter. Both catch and
 * discard any Exception, so a tracking failure is not thrown to the caller.
 */
package com.galnera.module.search.track

import android.content.Context
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter

class TrackUtils {
    companion object {

        /**
         * 搜索结果页点击
         */
        @JvmStatic
        fun trackClickSearchResultContent(context: Context, entity: ClickContentEntity) {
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
                    setActionType(1)
                    setEventName("moduleClick")
                    // Optional fields are added only when ObjectUtils.isNotEmpty holds, so null or
                    // empty values produce no key at all, while page_position is added
                    // unconditionally.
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
                    addCustomParam("page_position", pagePosition)
                    if (ObjectUtils.isNotEmpty(secTabName)) {
                        addCustomParam("sec_tab_name", secTabName)
                    }
                    if (ObjectUtils.isNotEmpty(shortReviewsId)) {
                        addCustomParam("review_view_id", shortReviewsId)
                    }
                    if (ObjectUtils.isNotEmpty(subscribe)) {
                        addCustomParam("subscribe", subscribe)
                    }
                    if (ObjectUtils.isNotEmpty(tabName)) {
                        addCustomParam("tab_name", tabName)
                    }
                    addCustomParam("tracking_id", "369fd814ff660d5f629327176cc78102")
                    if (ObjectUtils.isNotEmpty(videoId)) {
                        addCustomParam("video_id", videoId)
                    }
                    if (ObjectUtils.isNotEmpty(entity.resultTimestamp)) {
                        addCustomParam("result_timestamp", entity.resultTimestamp)
                    }
                    // keyword is the one field this click event adds beyond the exposure event's
                    // set, and it too is skipped when null or empty.
                    if (ObjectUtils.isNotEmpty(entity.keyword)) {
                        addCustomParam("keyword", entity.keyword)
                    }
                }
                HaAgent.onEvent(builder.build())
            } catch (e: Exception) {

            }
        }

        /**
         * 切换搜索结果页tab时埋点
         * [tabName] 选中的tab name
         */
        @JvmStatic
        fun trackPvTab(tabName: String, pram: HXSearchResultLaunchParameter?) {
            try {
                val log = HXLog.builder().apply {
                    // This builder takes no Context: detachPage is called and both the current and
                    // previous pages are named as fixed strings.
                    detachPage()
                    setCurrentPage("search_result")
                    setPreviousPage("search_index")
                    setActionType(20)
                    setEventName("pageView")
                    addCustomParam("page_position", "tab浏览")
                    addCustomParam("tab_name", tabName)
                    // pram may be null, in which case the ?. calls yield null for result_timestamp
                    // and keyword. Both are added without the emptiness checks used by the click
                    // event.
                    addCustomParam("result_timestamp", pram?.resultTimestamp)
                    addCustomParam("keyword", pram?.searchKeyword)
                    addCustomParam("tracking_id", "9666562f08bef01a5d581e05792f4233")
                }
                HaAgent.onEvent(log.build())
            } catch (e: Exception) {

            }
        }

    }
}
