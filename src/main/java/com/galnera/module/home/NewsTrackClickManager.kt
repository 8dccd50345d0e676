/*
 * Reports taps on parts of the news home screen as analytics events, including the top buttons,
 * half-screen menu items, extras, corpus cards, the daily picture, the banner, briefs, deep items
 * and latest-feed cards. Each method builds one HXLog with the caller's page attached, action type
 * 1, event name moduleClick, a page_position label and a fixed tracking_id, adds ids taken from
 * the clicked model, and passes the built log to HaAgent.onEvent. All methods that take a model or
 * an aid, except clickBriefTitle, return without logging when it is null. Every method catches any
 * Exception thrown while building or sending and only prints its stack trace, so a tracking
 * failure never reaches the UI caller. Two corpus methods also push the same log as JSON through
 * TrackDataManager.trackRealTime, and the object keeps no state, so calls may come in any order.
 */
package com.galnera.module.home

import android.content.Context

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.adplatform.utils.ADUtils
import com.galnera.component.fmaudio.bean.AudioColumn
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.CustomParamHandle
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.net.model.BannerItem
import com.galnera.component.net.model.ChannelTab
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.hole.bean.ExcellentComment
import com.galnera.module.hole.bean.Picture
import com.galnera.module.home.datarepo.TrackDataManager
import com.galnera.module.home.model.MorningContent
import com.galnera.module.home.model.MorningRecommend
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsHomeCollection
import com.galnera.module.home.model.NewsHomeEvent
import com.galnera.module.home.model.VipArticle
import com.galnera.module.home.response.NewBriefEnter
import com.galnera.module.moment.live.model.LiveInfo

import kotlin.jvm.JvmStatic

object NewsTrackClickManager {



    /**
     * 资讯模块->顶部->搜索入口
     */
    fun clickNewsSearch(context: Context?) {
        // The try covers both building and sending, so an exception from either drops only this
        // event and the click handling that called it carries on.
        try {
            // Carries no id from a clicked item; the page_position label and tracking_id alone
            // identify this tap.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "右上角搜索按钮")
                    .addCustomParam("tracking_id", "698aa0279f08aa97960444461175c1af")
                    .build())
        } catch (e: Exception) {
            // The error is only printed. Nothing is rethrown or returned, so the caller cannot
            // tell whether the event was sent.
            e.printStackTrace()
        }
    }

    /**
     * 资讯模块->顶部->半屏入口
     */
    fun clickNewsMenu(context: Context?) {
        try {
            // Same shape as clickNewsSearch; only the label and tracking_id differ, and that
            // difference is what separates the two top buttons in the data.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "左上角半屏按钮")
                    .addCustomParam("tracking_id", "e716cb71a94ac23b549ea44ee2952fae")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 推荐号外->查看全部
     */
    fun clickNewsExtraAll(context: Context?) {
        try {
            // Takes no item, so a tap on this see-all entry is recorded with just its label and
            // id.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "推荐号外_查看全部")
                    .addCustomParam("tracking_id", "dd0e122fb9fe91143900d4b355b98c4c")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 推荐最新流->号外->查看全部
     */
    fun clickNewsExtraAllNew(context: Context?) {
        try {
            // Differs from clickNewsExtraAll only in label and tracking_id, so the same see-all
            // action is counted separately when it happens in the latest feed.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "推荐最新流-号外_查看全部")
                    .addCustomParam("tracking_id", "d503742aeb98948c6c83ebc1977a70c2")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 更多音频
     */
    fun clickNewsMenuAudioAll(context: Context?) {
        try {
            // Logged from the half-screen menu. clickNewsMenuBriefAll and clickNewsMenuLiveAll
            // below follow the same pattern, each with its own label and id.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "半屏操作-播客_查看全部")
                    .addCustomParam("tracking_id", "6027cc428817bb80e42afd29a4476041")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更多简报
     */
    fun clickNewsMenuBriefAll(context: Context?) {
        try {
            // Half-screen brief see-all tap, with no item data attached.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "半屏操作-简报-查看全部")
                    .addCustomParam("tracking_id", "10b174d48aa3cafff2ba050d8f5ba16e")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更多直播
     */
    fun clickNewsMenuLiveAll(context: Context?) {
        try {
            // Half-screen live see-all tap, with no item data attached.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "半屏操作-直播_查看全部")
                    .addCustomParam("tracking_id", "aec88547f1a4d6607883e10229f9ea95")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 每日一图
     */
    fun clickNewsDayPicture(context: Context?) {
        // Unlike the later day-picture methods, this one reads the picture itself instead of
        // taking it as an argument.
        try {
            // When no picture data is available, the elvis return leaves before any event is
            // built. The return sits inside the try, so an exception thrown by the lookup is
            // caught as well.
            val dayPictureBean = DayPictureUtils.getHoleTodayPictureData() ?: return
            // pic_id carries the picture's object_id, which ties the tap to the specific picture
            // shown.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("pic_id", dayPictureBean.object_id)
                    .addCustomParam("page_position", "每日一图")
                    .addCustomParam("tracking_id", "1767aac3e33fe36bb5942423a98e5f8f")
                    .build())
        } catch (e: Exception) {
            // A failure here drops only the picture tap event.
            e.printStackTrace()
        }
    }

    /**
     * 每日一图-点赞
     */
    fun clickNewsDayPictureAgree(context: Context?, dayPictureBean: Picture?, isAgree: Boolean) {
        // A null picture is filtered before the try, so nothing is built, sent or printed.
        if (dayPictureBean == null) {
            return
        }
        try {
            // Sets the current page to daily_picture after attaching the context's page. The
            // content value is picked by isAgree: the first label when it is true, the second when
            // it is false.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setCurrentPage("daily_picture")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("pic_id", dayPictureBean.object_id)
                    .addCustomParam("content", if (isAgree) "点赞" else "取消")
                    .addCustomParam("page_position", "点赞icon")
                    .addCustomParam("tracking_id", "8b8dff257e4ebc4f895e92b84f7d6998")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 每日一图-分享
     */
    fun clickNewsDayPictureShare(context: Context?, dayPictureBean: Picture?) {
        // Same early exit on a null picture as the like event.
        if (dayPictureBean == null) {
            return
        }
        try {
            // Same fields as the like event without content. It uses the same daily_picture page
            // and pic_id key, so shares and likes of one picture carry the same id.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setCurrentPage("daily_picture")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("pic_id", dayPictureBean.object_id)
                    .addCustomParam("page_position", "分享icon")
                    .addCustomParam("tracking_id", "f99b7a041118b60380d5d60789739d13")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 推荐号外
     */
    fun clickNewsExtra(context: Context?, data: NewsHomeEvent?) {
        // Null event data means no log is sent.
        if (data == null) {
            return
        }
        try {
            // extras_id carries the clicked event's objectId.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("extras_id", data.objectId)
                    .addCustomParam("page_position", "推荐号外")
                    .addCustomParam("tracking_id", "3e71a216c51f4d89919178daee8328b0")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 推荐文集->单条内容
     */
    fun clickCorpusContent(context: Context?, data: NewsData?) {
        if (data == null) {
            return
        }
        try {
            // The log is kept in a local because it is sent twice below. subscribe is the item's
            // zero-based position plus one, so position 0 is reported as "1". video_id is an empty
            // string when the video info or its validObjectId is null or empty, and that id
            // otherwise.
            val haLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("collected_id", data.collectionId)
                    .addCustomParam("aid", data.objectId)
                    .addCustomParam("video_id", if (ObjectUtils.isEmpty(data.videoInfo?.validObjectId)) "" else data.videoInfo?.validObjectId)
                    .addCustomParam("subscribe", (data.position + 1).toString())
                    .addCustomParam("page_position", "推荐文集-单条内容")
                    .addCustomParam("tracking_id", "9ecad8e8aad2716d3c01f19ed5f000dd")
                    .build()

            // Sends to the regular analytics agent first.
            HaAgent.onEvent(haLog)

            // Then forwards the same built log, serialized to a JSON string, through a new
            // TrackDataManager for real-time tracking. If onEvent throws, the catch skips this
            // line.
            TrackDataManager().trackRealTime(haLog.toJSONObject().toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 推荐文集->不感兴趣
     */
    fun clickCorpusDisLike(context: Context?, data: NewsHomeCollection?, subscribe: Int) {
        // A null collection means no log is sent.
        if (data == null) {
            return
        }
        try {
            // subscribe is logged exactly as passed, with no +1, whereas clickCorpusContent adds
            // one to the item's position.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("collected_id", data.collectionId)
                    .addCustomParam("page_position", "推荐文集-不感兴趣")
                    .addCustomParam("subscribe", subscribe.toString())
                    .addCustomParam("tracking_id", "b37f974579b7c520eff0b60d9e2e61e3")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 推荐文集->查看更多
     */
    fun clickCorpusSeeAll(context: Context?, data: NewsHomeCollection?, subscribe: Int) {
        if (data == null) {
            return
        }
        try {
            // Like clickCorpusContent, the log is built once so it can be sent twice.
            val huxLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("collected_id", data.collectionId)
                    .addCustomParam("page_position", "推荐文集-查看更多")
                    .addCustomParam("subscribe", subscribe.toString())
                    .addCustomParam("tracking_id", "4d4e7b54d5b6a3aae8eef6986436ecbe")
                    .build()

            HaAgent.onEvent(huxLog)
            // A new TrackDataManager is created per call, and this object holds none between
            // clicks.
            TrackDataManager().trackRealTime(huxLog.toJSONObject().toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 顶部频道
     */
    fun clickMenuChannel(context: Context?, data: ChannelTab?) {
        if (data == null) {
            return
        }
        try {
            // Records both the channel id and its display name for the chosen half-screen channel.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("channel_id", data.channel_id)
                    .addCustomParam("channel_name", data.name)
                    .addCustomParam("page_position", "半屏操作-频道")
                    .addCustomParam("tracking_id", "12f1873666aff076b29340982890e941")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 顶部音频
     */
    fun clickMenuAudio(context: Context?, data: AudioColumn?) {
        if (data == null) {
            return
        }
        try {
            // audioColumnId is turned into its string form before it is added as a param.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("audio_column_id", data.audioColumnId.toString())
                    .addCustomParam("page_position", "半屏操作-音频")
                    .addCustomParam("tracking_id", "925a5ce89ad0b6e6ed1a53a2c818f82e")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 顶部直播
     */
    fun clickMenuLive(context: Context?, data: LiveInfo?) {
        if (data == null) {
            return
        }
        try {
            // moment_live_id is turned into a string in the same way.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("live_id", data.moment_live_id.toString())
                    .addCustomParam("page_position", "半屏操作-直播")
                    .addCustomParam("tracking_id", "23c62c28b99486bee113b4d253742a81")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 顶部简报
     */
    fun clickMenuBrief(context: Context?, data: BriefColumn?, inc: Int) {
        if (data == null) {
            return
        }
        try {
            // inc is logged unchanged as subscribe, so any one-based numbering must already be
            // applied by the caller.
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("brief_id", data.briefId)
                    .addCustomParam("page_position", "半屏操作-简报-单个入口")
                    .addCustomParam("subscribe", inc.toString())
                    .addCustomParam("tracking_id", "b1fc4a5efc8657145e3513c7cd88bb38")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 顶部广告
     */
    fun clickNewsBanner(context: Context?, data: BannerItem?, position: Int) {
        // A null banner means no log is sent.
        if (data == null) {
            return
        }
        try {
            // aid falls back to an empty string when the banner has no object_id. adv_id is empty
            // when adData is null and is adData's id otherwise, which may itself be null. ad_mode
            // is read from ADUtils at click time, and subscribe is position + 1, so the first
            // banner is "1".
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("aid", if (data.object_id == null) "" else data.object_id)
                    .addCustomParam("adv_id", if (data.adData == null) "" else data.adData?.id)
                    .addCustomParam("ad_mode", ADUtils.getTrackADModeValue())
                    .addCustomParam("subscribe", (position + 1).toString())
                    .addCustomParam("page_position", "banner位")
                    .addCustomParam("tracking_id", "74408379c6819ca6f81a3327be1a066d")

                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 24h-查看全部
     */
    fun clickAllMoment(context: Context?, data: MorningRecommend?) {
        // Returns early on null data. The event itself carries only the label and tracking id.
        if (data == null) {
            return
        }
        try {
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "24h_查看全部")
                    .addCustomParam("tracking_id", "9d5c85739b2801a94a6f3d674b7def62")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 早报-完整早报
     */
    fun clickAllMorning(context: Context?, data: MorningRecommend?) {
        if (data == null) {
            return
        }
        try {
            // aid comes from the first entry's objectId. An empty or null list gives a null
            // article and so a null aid. A first entry that is not a MorningContent makes the cast
            // throw, the catch swallows the exception, and no event is sent.
            val article = if (ObjectUtils.isNotEmpty(data.dataList)) data.dataList[0] as MorningContent else null
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "早报-完整早报")
                    .addCustomParam("aid", article?.objectId)
                    .addCustomParam("tracking_id", "d6b2eddf0be1fd908e143db2248ec975")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 今日神评-进入原文
     */
    @JvmStatic
    fun clickExcellentCommentOrigin(context: Context?, data: ExcellentComment?, subscribe: Int) {
        // A null comment means no event is sent.
        if (data == null) {
            return
        }
        try {
            // The builder is kept in a local so the id key can be chosen by object type before the
            // common params are added.
            val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "今日神评进入原文")
            // objectType 1 sends object_id under the aid key.
            if (data.objectType == 1) builder.addCustomParam("aid", data.object_id)
            // objectType 8 sends the same object_id under moment_id. Any other type sends neither
            // key, but the event still goes out with comment_id.
            if (data.objectType == 8) builder.addCustomParam("moment_id", data.object_id)
            // subscribe is the zero-based slot plus one, so 2 becomes "3".
            HaAgent.onEvent(builder
                            .addCustomParam("comment_id", data.commentId)
                            .addCustomParam("subscribe", (subscribe + 1).toString())
                            .addCustomParam("tracking_id", "96873acf6575f30eb80789eec204f5d7")
                            .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 推荐最新流(普通位)
     */
    fun newestNormalArticle(context: Context?, data: NewsData?, subscribe: Int) {
        if (data == null) {
            return
        }
        try {
            val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "推荐最新流-普通位")
            // objectId is passed as it stands, without the emptiness check that newestCard applies
            // to its aid.
            builder.addCustomParam("aid", data.objectId)
            // subscribe + 1 gives a one-based slot, so 0 is reported as "1".
            HaAgent.onEvent(builder
                            .addCustomParam("subscribe", (subscribe + 1).toString())
                            .addCustomParam("tracking_id", "339c9e12cf9205965d7a1d5272a7c3e6")
                            .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告位-妙投广告
     */
    fun vipArticle(context: Context?, data: VipArticle?, subscribe: Int) {
        if (data == null) {
            return
        }
        try {
            val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "广告位_3妙投广告")
            // Sends the VIP article's objectId as aid, under the ad-slot label.
            builder.addCustomParam("aid", data.objectId)
            HaAgent.onEvent(builder
                            .addCustomParam("tracking_id", "a808d8c0d3b946a49d3d8a8615bf48f2")
                            .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 最新流卡片
     */
    fun newestCard(context: Context?, aid: String?, eventId: String?, subscribe: Int) {
        // Only a null aid stops the event. An empty aid passes this check and is handled below.
        if (aid == null) {
            return
        }
        try {
            val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
            // An empty aid is left out of the params rather than sent, and the event still records
            // the card tap and its slot.
            if (ObjectUtils.isNotEmpty(aid)) {
                builder.addCustomParam("aid", aid)
            }
            // extras_id is added only when eventId is non-null and non-empty, so a card without an
            // event id logs no extras_id key.
            if (ObjectUtils.isNotEmpty(eventId)) {
                builder.addCustomParam("extras_id", eventId)
            }
            // The label, one-based slot and tracking id are appended after the optional ids; with
            // subscribe 4 the slot is "5".
            HaAgent.onEvent(builder
                    .addCustomParam("page_position", "推荐最新流-卡片")
                    .addCustomParam("subscribe", (subscribe + 1).toString())
                    .addCustomParam("tracking_id", "1d6aa6809b830408dfa2e5571754a15b")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 深度-点击
     */
    fun deepClick(context: Context?, aid: String?) {
        if (aid == null) {
            return
        }
        try {
            val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
            // Unlike newestCard, an empty aid is still added here, since only null is filtered
            // above.
            builder.addCustomParam("aid", aid)
            HaAgent.onEvent(builder
                    .addCustomParam("page_position", "深度")
                    .addCustomParam("tracking_id", "20467932d34d8968f9291f1b50f0edaa")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 简报模块-简报标题点击
     */
    fun clickBriefTitle(context: Context?, briefEnter: NewBriefEnter?) {
        // briefEnter is not null-checked. A null value still sends the event, with null passed for
        // both brief fields.
        try {

            // The ?. calls yield null for both values when briefEnter is null.
            val briefId = briefEnter?.briefId
            val briefColumnName = briefEnter?.briefColumnName


            // Params are collected in a CustomParamHandle and reach the builder as its validMap,
            // instead of through individual addCustomParam calls.
            val handle =
                    CustomParamHandle()
                            .addParams("brief_column_name", briefColumnName)
                            .addParams("brief_id", briefId)
                            .addParams("page_position", "简报模块_简报标题")
                            .addParams("tracking_id", "ba668002b226e6c56250f042908e71f7")
            // setCustomParams takes the whole map from the handle built above.
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setCustomParams(handle.validMap)
                            .build()
            )
        } catch (e: java.lang.Exception) {
            // java.lang.Exception is the same type that Exception names elsewhere in this object.
            e.printStackTrace()
        }
    }

    /**
     * 简报模块-所有简报
     */
    fun clickAllBrief(context: Context?) {
        try {
            // No item data here; the handle holds only the label and tracking id.
            val handle =
                    CustomParamHandle()
                            .addParams("page_position", "简报模块_所有简报")
                            .addParams("tracking_id", "98cd326efa06b6c9cb811b02338aa543")
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setCustomParams(handle.validMap)
                            .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 简报入口-点击
     */
    fun clickBriefEnter(context: Context?) {
        try {
            // Same handle-based pattern as clickAllBrief, for the brief entry tap.
            val handle =
                    CustomParamHandle()
                            .addParams("page_position", "简报入口")
                            .addParams("tracking_id", "6b34192d09d8b63e8e8c6c2b36225761")
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setCustomParams(handle.validMap)
                            .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 深度-查看全部
     */
    fun clickDeppAll(context: Context?) {
        try {
            // Label and tracking id for the deep section's see-more tap; like the other
            // handle-based methods, it sends the handle's validMap.
            val handle =
                    CustomParamHandle()
                            .addParams("page_position", "深度_查看更多")
                            .addParams("tracking_id", "d60f82c45e67bf56968971fe6a7a96e7")
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setCustomParams(handle.validMap)
                            .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
