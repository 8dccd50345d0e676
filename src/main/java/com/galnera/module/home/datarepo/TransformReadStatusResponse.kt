/*
 * Marks home-feed articles as read or unread by matching their object ids against read records
 * from TransformReadStatusResponseNew. It works as an RxJava Func1, so call hands back the same
 * response object after editing its items in place. Each item is handled by the type of its obj: a
 * single NewsData or Deep, a list holding NewsHomeCollection entries whose dataList items are
 * checked, or a list of NewsData. An exception stops the pass without being reported, and items
 * updated before it keep their new flags.
 */
package com.galnera.module.home.datarepo

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.readrecorder.HxReadRecord
import com.galnera.module.home.model.Deep
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsHomeCollection
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.response.NewHomeDataResponse
import rx.functions.Func1

class TransformReadStatusResponse(parameter: NewsHomeDataRepoParameter?) : Func1<NewHomeDataResponse?, NewHomeDataResponse?> {

    private var mParameter: NewsHomeDataRepoParameter? = null

    /**
     * ObjectUtils.isEmpty treats a null response, a null list and an empty list alike. The list!!
     * below is therefore only reached with a non-empty list.
     */
    override fun call(newHomeDataResponse: NewHomeDataResponse?): NewHomeDataResponse? {
        if (ObjectUtils.isEmpty(newHomeDataResponse?.list)) {
            return newHomeDataResponse
        }
        fillArticleReadStatusSyncNew(newHomeDataResponse?.list!!)
        return newHomeDataResponse
    }


    /**
     * obj has no declared element type, so it is cast to MutableList<Any?>. Each element is then
     * checked with is before it is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fillArticleReadStatusSyncNew(srcDataList: List<NewsItemData?>) {
        try {
            // Read records are loaded once per response. If there are none, no item's read flag is
            // changed.
            val articleReadList = TransformReadStatusResponseNew().articleReadList
            if (ObjectUtils.isEmpty(articleReadList)) {
                return
            }
            for (newsItemData in srcDataList) {
                if (newsItemData == null) {
                    continue
                }
                // An item whose NewsData or Deep has a null objectId is skipped, and its isRead
                // stays as it was.
                if (newsItemData.obj is NewsData) {
                    val newsData =
                        (if (newsItemData.obj is NewsData) newsItemData.obj else null) as NewsData?
                    if (newsData == null || newsData.objectId == null) {
                        continue
                    }
                    val aid = newsData.objectId
                    newsData.isRead = isRead(aid, articleReadList)
                } else if (newsItemData.obj is Deep) {
                    val deep =
                        (if (newsItemData.obj is Deep) newsItemData.obj else null) as Deep?
                    if (deep == null || deep.objectId == null) {
                        continue
                    }
                    val aid = deep.objectId
                    deep.isRead = isRead(aid, articleReadList)
                } else {
                    // 打包精读
                    val tempDataList =
                        (if (newsItemData.obj is MutableList<*>) newsItemData.obj else null) as MutableList<Any?>?
                    var homeCollectionList: MutableList<NewsHomeCollection>? = null
                    // Any other obj is treated as a list, and a non-list obj casts to null and is
                    // left alone. Collections are tried first, and finding even one ends work on
                    // this item. For example, obj = [collection A, NewsData B] marks only the
                    // entries in A's dataList, and B is never checked.
                    if (!ObjectUtils.isEmpty(tempDataList)) {
                        homeCollectionList = mutableListOf()
                        for (tempData in tempDataList!!) {
                            if (tempData !is NewsHomeCollection) {
                                continue
                            }
                            homeCollectionList.add(tempData)
                            continue
                        }
                    }
                    if (ObjectUtils.isNotEmpty(homeCollectionList)) {
                        for (collection in homeCollectionList!!) {
                            // A collection with a null or empty dataList is skipped, and null
                            // entries inside a dataList are skipped too.
                            if (ObjectUtils.isEmpty(collection.dataList)) {
                                continue
                            }
                            for (data in collection.dataList!!) {
                                if (data == null) {
                                    continue
                                }
                                val aid: String? = data.getObjectId()
                                data.setRead(isRead(aid, articleReadList))
                                continue
                            }
                            continue
                        }
                        continue
                    }
                    // This is reached only when the list held no NewsHomeCollection. The same obj
                    // is scanned again, and each NewsData found is matched by objectId.
                    val tempDataList1 =
                        (if (newsItemData.obj is MutableList<*>) newsItemData.obj else null) as MutableList<Any?>?
                    var tempList: MutableList<NewsData>? = null
                    if (!ObjectUtils.isEmpty(tempDataList1)) {
                        tempList = mutableListOf()
                        for (tempData in tempDataList1!!) {
                            if (tempData !is NewsData) {
                                continue
                            }
                            tempList.add(tempData)
                            continue
                        }
                    }
                    if (ObjectUtils.isNotEmpty(tempList)) {
                        for (data in tempList!!) {
                            if (data == null) {
                                continue
                            }
                            val objectId: String? = data.getObjectId()
                            data.setRead(isRead(objectId, articleReadList))
                            continue
                        }
                        continue
                    }
                    val tempDataList2 =
                        (if (newsItemData.obj is MutableList<*>) newsItemData.obj else null) as MutableList<Any?>?
                    var dataList: MutableList<NewsData>? = null
                    if (!ObjectUtils.isEmpty(tempDataList2)) {
                        dataList = mutableListOf()
                        for (tempData in tempDataList2!!) {
                            if (tempData !is NewsData) {
                                continue
                            }
                            dataList.add(tempData)
                            continue
                        }
                    }
                    if (ObjectUtils.isNotEmpty(dataList)) {
                        for (data in dataList!!) {
                            if (data == null) {
                                continue
                            }
                            val objectId: String? = data.getObjectId()
                            data.setRead(isRead(objectId, articleReadList))
                            continue
                        }
                        continue
                    }
                }
            }
        } catch (throwable: Exception) {
        }
    }

    /**
     * Linear scan that returns true at the first record whose objectId equals aid. For example,
     * aid "12" against records with ids "7" and "12" returns true at the second record. The ==
     * comparison also makes a null aid match a null record or a record with a null objectId.
     */
    private fun isRead(aid: String?, articleReadList: List<HxReadRecord?>): Boolean {
        for (data in articleReadList) {
            if (aid == data?.objectId) {
                return true
            }
        }
        return false
    }
}
