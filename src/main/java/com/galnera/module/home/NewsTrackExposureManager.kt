/*
 * Builds analytics logs for the news home feed and hands each one to HaAgent.onEvent. onRvExposure
 * is the entry point for list rows. It reads the adapter entry at the given position and branches
 * on its itemType. It then passes the item to a private builder for that type, or to
 * NewsADTrackUtils for ad types. Banner exposure, page views and the newest card are public and
 * called directly. Every method wraps its work in try/catch and prints the stack trace, so a bad
 * cast or missing field drops that one event instead of reaching the caller.
 */
package com.galnera.module.home

import android.content.Context

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.adplatform.utils.ADUtils
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.bean.HaLog
import com.galnera.component.ha.logic.CustomParamHandle
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.net.model.BannerItem
import com.galnera.module.hole.bean.Picture
import com.galnera.module.home.adapter.NewsAdapter
import com.galnera.module.home.model.Deep
import com.galnera.module.home.model.MorningContent
import com.galnera.module.home.model.MorningRecommend
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.model.VipArticle
import com.galnera.module.home.response.NewBriefEnter

/**
 * Description 资讯埋点管理类
 */
object NewsTrackExposureManager {

    /**
     * 资讯列表曝光
     */
    fun onRvExposure(context: Context?, position: Int, adapter: NewsAdapter?) {
        // Without an adapter there is no data to read, so nothing is logged.
        if (adapter == null) {
            return
        }
        try {
            // A position outside the list makes get throw, and the catch below swallows it. A null
            // entry returns early. A non-NewsItemData entry throws ClassCastException, which is
            // also caught.
            val newsItemData: NewsItemData = adapter.data.get(position) as NewsItemData? ?: return
            //完整早报
            if (newsItemData.itemType == 1002) {
                // The checks are separate ifs rather than else-ifs, but itemType holds one value,
                // so at most one branch runs per call.
                exposureMorning(context, newsItemData)
            }
            //每日一图
            if (newsItemData.itemType == 1013) {
                exposureNewsDayPicture(context, newsItemData)
            }
            //普通资讯
            if (newsItemData.itemType == 1004) {
                exposureNormalArticle(context, newsItemData)
            }
            //普通资讯  广告    广告卡片样式
            if (newsItemData.itemType == 1005) {
                exposureVipArticle(context, newsItemData)
            }
            //最新卡片样式
            if (newsItemData.itemType == 1016) {
                // A non-NewsData payload skips the event. The event id is passed as an empty
                // string, so newestCard's both-null guard does not stop it and no extras_id is
                // added.
                val newsData = newsItemData.obj as? NewsData ?: return
                // trackPosition is passed as subscribe, and newestCard adds 1 to it before
                // sending.
                newestCard(context, newsData.objectId, "", newsItemData.trackPosition)
            }
            //广告
            if (newsItemData.itemType == 1017 || newsItemData.itemType == 1006) {
                // Ad exposure needs a non-null Context, so ad rows are skipped when context is
                // null. Other types still pass the nullable context on to attachPage.
                if (context != null) {
                    NewsADTrackUtils.trackExposure(context, newsItemData)
                }
            }
            //深度内容
            if (newsItemData.itemType == 1008) {
                deepExposure(context, newsItemData)
            }
            //资讯简报
            if (newsItemData.itemType == 1018) {
                briefExposure(context, newsItemData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 每日一图曝光
     */
    private fun exposureNewsDayPicture(context: Context?, itemData: NewsItemData) {
        try {
            // With no picture for today nothing is reported. The pic_id comes from
            // DayPictureUtils, not from the list item.
            val picture: Picture = DayPictureUtils.getHoleTodayPictureData() ?: return
            val log: HaLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("pic_id", picture.object_id)
                    .addCustomParam("page_position", "每日一图")
                    .addCustomParam("tracking_id", "d9d9cf37e22a204129174cede97526a8")
                    .build()
            HaAgent.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 早报曝光
     */
    private fun exposureMorning(context: Context?, itemData: NewsItemData) {
        try {
            val headerData = itemData.obj as? MorningRecommend
            // Logs only when the payload is a MorningRecommend with isMorningRead true. A failed
            // cast gives null, and null is not true, so that case returns too.
            if (headerData?.isMorningRead != true) {
                return
            }
            // The !! cannot fail here because a null headerData already returned above. An empty
            // dataList returns so that get(0) below is never reached.
            if (ObjectUtils.isEmpty(headerData!!.dataList)) {
                return
            }
            // Only the first entry is reported, as aid. A first entry that is not MorningContent
            // throws and is caught.
            val morningContent: MorningContent = headerData.dataList.get(0) as MorningContent
            val log: HaLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "早报-完整早报")
                    .addCustomParam("aid", morningContent.getObjectId())
                    .addCustomParam("tracking_id", "bb3b482eff5337c8ee62da5ce22506af")
                    .build()
            HaAgent.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 首页Banner曝光
     */
    fun exposureNewsBanner(context: Context?, items: List<BannerItem>?, position: Int) {
        try {
            // A null or empty list returns. A position past the end throws and is swallowed by the
            // catch.
            if (ObjectUtils.isEmpty(items)) {
                return
            }
            val bannerItem = items!![position]
            // adId and objectId start as empty strings and keep that value when adData or
            // object_id is null.
            var adId: String? = ""

            // 判断 adData 是否为 null
            if (bannerItem.adData != null) {
                adId = bannerItem.adData.id
            }

            // 判断 object_id 是否为 null
            var objectId: String? = ""
            if (bannerItem.object_id != null) {
                objectId = bannerItem.object_id
            }
            // subscribe is sent 1-based: banner index 0 goes out as "1". The appended empty string
            // does not change the value.
            val log = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("aid", objectId)
                    .addCustomParam("adv_id", adId)
                    .addCustomParam("ad_mode", ADUtils.getTrackADModeValue())
                    .addCustomParam("subscribe", (position + 1).toString() + "")
                    .addCustomParam("page_position", "banner位")
                    .addCustomParam("tracking_id", "c8e88a71bd9f268709c82f030f353911")
                    .build()
            HaAgent.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 每日一图PV
     */
    fun pvDayPicture(context: Context?) {
        try {
            // Same guard as the feed picture exposure: without today's picture no page view is
            // sent.
            val picture: Picture = DayPictureUtils.getHoleTodayPictureData() ?: return
            // Unlike the exposure events, which use action type 8 and module rows, this sets
            // current page daily_picture with action type 20 and event pageView.
            val log: HaLog = HXLog.builder()
                    .attachPage(context)
                    .setCurrentPage("daily_picture")
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("pic_id", picture.object_id)
                    .addCustomParam("tracking_id", "9189cab4e00c2ff59aba7e86495fda8c")
                    .build()
            HaAgent.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 首页PV
     */
    fun pvNewsHome(context: Context?) {
        try {
            // Sets no current page and carries no custom param other than tracking_id.
            val log: HaLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("tracking_id", "3ff1609955b6f9f19f2b6123af4d9cfd")
                    .build()
            HaAgent.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 普通资讯曝光
     */
    private fun exposureNormalArticle(context: Context?, itemData: NewsItemData) {
        try {
            // A non-NewsData payload returns instead of throwing.
            val newsData = itemData.obj as? NewsData ?: return
            // trackPosition, not the adapter position, is the reported index. It is sent 1-based,
            // so trackPosition 4 becomes subscribe "5".
            val logicalPosition = itemData.trackPosition
            val log: HaLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("aid", newsData.objectId)
                    .addCustomParam("subscribe", (logicalPosition + 1).toString() + "")
                    .addCustomParam("page_position", "推荐最新流-普通位")
                    .addCustomParam("tracking_id", "09512763b3605b6b197e4e9aeda56038")
                    .build()
            HaAgent.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告埋点 vip曝光
     */
    private fun exposureVipArticle(context: Context?, itemData: NewsItemData) {
        try {
            // A non-VipArticle payload returns early. The event carries only aid, the fixed
            // page_position and tracking_id.
            val article = itemData.obj as? VipArticle ?: return
            val position = itemData.position
            val log: HaLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("aid", article.objectId)
                    .addCustomParam("page_position", "广告位_3妙投广告")
                    .addCustomParam("tracking_id", "173e96078c68e7818217ad65f8ac121d")
                    .build()
            HaAgent.onEvent(log)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 最新卡片样式曝光
     */
    fun newestCard(context: Context?, aid: String?, eventId: String?, subscribe: Int) {
        // Returns only when both ids are null. An empty string for either still passes and is then
        // filtered out by the isNotEmpty checks below.
        if (aid == null && eventId == null) {
            return
        }
        try {
            // The builder is held in a variable so aid and extras_id can be added conditionally
            // before the shared params are appended.
            val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
            if (ObjectUtils.isNotEmpty(aid)) {
                builder.addCustomParam("aid", aid)
            }
            if (ObjectUtils.isNotEmpty(eventId)) {
                builder.addCustomParam("extras_id", eventId)
            }
            // subscribe is sent 1-based, so 0 becomes "1".
            HaAgent.onEvent(builder.addCustomParam("subscribe", (subscribe + 1).toString() + "")
                    .addCustomParam("page_position", "推荐最新流-卡片")
                    .addCustomParam("tracking_id", "b1b1b4b344cc1a4287f5b3bdb87a13df")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 深度 曝光
     */
    private fun deepExposure(context: Context?, itemData: NewsItemData?) {
        try {
            // A null item or a non-Deep payload still logs, with aid passed as null.
            val deep = itemData?.obj as? Deep
            val builder = HXLog.builder().attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
            builder.addCustomParam("aid", if (deep != null) deep.objectId else null)
            HaAgent.onEvent(builder.addCustomParam("page_position", "深度")
                    .addCustomParam("tracking_id", "bc93d27fa458a9b086f668db5f37b48e")
                    .build())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 资讯简报曝光
     */
    private fun briefExposure(context: Context?, itemData: NewsItemData?) {
        try {
            // The null-safe casts mean a null item or a non-NewBriefEnter payload still logs, with
            // brief_id and brief_column_name null.
            val briefEnter = itemData?.obj as? NewBriefEnter
            val briefId = if (briefEnter == null) null else briefEnter.getBriefId()
            val briefColumnName = briefEnter?.briefColumnName
            // Params are collected in a CustomParamHandle and set as its validMap, instead of
            // calling addCustomParam on the builder. Which entries validMap keeps is decided by
            // CustomParamHandle.
            val handle = CustomParamHandle()
                    .addParams("brief_column_name", briefColumnName)
                    .addParams("brief_id", briefId)
                    .addParams("page_position", "简报更新提示")
                    .addParams("tracking_id", "344a3d4991a4e14e9b21f8910c491ef6")
            val log: HaLog = HXLog
                    .builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .setCustomParams(handle.validMap)
                    .build()
            HaAgent.onEvent(log)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
