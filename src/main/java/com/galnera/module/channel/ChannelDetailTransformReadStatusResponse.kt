/*
 * Marks each NewsData article in a channel response as read or unread by matching its objectId
 * against the read records from TransformReadStatusResponseNew. call serves as an Rx Func1 mapping
 * step and returns the same response object, with its items updated in place. Items whose obj is
 * not NewsData, or that have no objectId, are left as they were.
 */
package com.galnera.module.channel

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.readrecorder.HxReadRecord
import com.galnera.module.home.datarepo.TransformReadStatusResponseNew
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.response.NewHomeDataResponse

import rx.functions.Func1

class ChannelDetailTransformReadStatusResponse(parameter: ChannelDetailDataRepoParameter) : Func1<NewHomeDataResponse, NewHomeDataResponse> {
    private var mParameter: ChannelDetailDataRepoParameter? = null

    override fun call(response: NewHomeDataResponse?): NewHomeDataResponse? {
        // ObjectUtils.isEmpty is true for a null response and for a null or empty list, so the
        // non-null assertions below only see a filled list.
        if (ObjectUtils.isEmpty(response?.list)) {
            return response
        }
        fillArticleReadStatusSyncNew(response!!.list!!)
        return response
    }

    private fun fillArticleReadStatusSyncNew(srcDataList: List<NewsItemData?>) {
        try {
            val articleReadList = TransformReadStatusResponseNew().articleReadList
            // With no read records, every item keeps its current isRead value.
            if (ObjectUtils.isEmpty(articleReadList))
                return
            var data: NewsData?
            for (newsItemData in srcDataList) {
                if (newsItemData == null) {
                    continue
                }
                if (newsItemData.obj is NewsData) {
                    data = null
                    if (newsItemData.obj is NewsData) {
                        data = newsItemData.obj as NewsData?
                    }
                    if (data == null || data.objectId == null) {
                        continue
                    }
                    val aid = data.objectId
                    // isRead is set both ways: an item with objectId "a1" becomes true if any
                    // record has "a1", and false otherwise.
                    data.isRead = isRead(aid, articleReadList)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun isRead(aid: String?, articleReadList: List<HxReadRecord?>): Boolean {
        for (record in articleReadList) {
            if (aid == record?.objectId) {
                return true
            }
        }
        return false
    }
}
