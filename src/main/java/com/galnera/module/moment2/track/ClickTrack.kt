/*
 * Attaches analytics click handlers to every moment of a list shown in the 24-hour section, so
 * taps on its comment, favorite, like, share, share-target and content areas each report a
 * "moduleClick" event. attachClickListeners first stamps the caller's category id and name onto
 * each moment, then assigns six listener objects whose onClick builds an event through
 * HaEventBuilder with the given context's page, action type 1 and a fixed tracking id, and hands
 * it to HaTracker.onEvent. The listeners read the category fields back from the moment at click
 * time, so a later write to those fields changes what is reported. Each handler catches any
 * exception and only prints its stack trace, so a tracking failure drops that event without
 * reaching the caller.
 */
package com.galnera.module.moment2.track

import android.content.Context
import com.galnera.component.ha.logic.v2.TrackParamHelper
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.module.moment2.model.Moment
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Locale
import com.galnera.component.ha.logic.v2.EventParams

/**
 * Stateless singleton; the installed listeners capture the passed context, so each moment keeps
 * that context reachable for as long as it holds its listeners.
 */
object ClickTrack {

    /**
     * 设置 24 小时的列表点击数据监听
     * */
    fun attachClickListeners(context: Context?,
                             momentList: List<Moment>?,
                             moduleClickMomentCategoryId: String?,
                             moduleClickMomentCategoryName: String?) {
        // A null list does nothing and an empty list runs no iterations; no listener is installed
        // in either case.
        if (momentList != null) {
            // Each moment gets fresh listener objects, so calling this again on the same moments
            // replaces the listeners and category values set before.
            for (m in momentList) {
                // 保存当前点击的模块的id和name
                m.momentCategoryId = moduleClickMomentCategoryId
                // Both values are stored as given, nulls included, and every listener below reads
                // them from the moment when it fires rather than from these parameters.
                m.momentCategoryName = moduleClickMomentCategoryName

                // 评论
                m.clickCommentIconListener = object : OnClickCommentIconListener() {
                    // The reported moment_id comes from the captured m, not from the moment
                    // argument, so it is the id of the moment this listener was attached to.
                    override fun onClick(moment: Moment) {
                        try {
                            val eventParams = EventParams().apply {
                                // Every handler uses the same event name, so this fixed tracking
                                // id and page_position are what tell the kinds of click apart.
                                put("tracking_id", "95fa163de9be602e9bd9429461ed8c9a")
                                put("moment_id", m.object_id.toString())
                                put("moment_category_id", m.momentCategoryId)
                                put("moment_category_name", m.momentCategoryName)
                                put("page_position", "评论icon")
                            }
                            // Action type 1 and the event name are set before the params;
                            // attachPage receives the context as passed, which may be null.
                            HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .setParams(eventParams.build()).build()
                                .also {
                                    HaTracker.onEvent(it)
                                }
                        } catch (e: Exception) {
                            // The event is dropped and the click carries on.
                            e.printStackTrace()
                        }
                    }
                }

                // 收藏
                m.clickFavoriteIconListener = object : OnClickFavoriteIconListener() {
                    override fun onClick(moment: Moment) {
                        try {
                            // The label follows the favorite flag as it is when the handler runs:
                            // a moment with is_favorite true reports "取消", otherwise "收藏".
                            val content: String = if (moment.is_favorite) "取消" else "收藏"
                            val eventParams = EventParams().apply {
                                put("tracking_id", "a8efc5db3d695e4c229fdeb758673af6")
                                put("content", content)
                                put("moment_id", m.object_id.toString())
                                put("moment_category_id", m.momentCategoryId)
                                put("moment_category_name", m.momentCategoryName)
                                put("page_position", "收藏icon")
                            }
                            HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .setParams(eventParams.build()).build()
                                .also {
                                    HaTracker.onEvent(it)
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // 点赞
                m.clickAgreeIconListener = object : OnClickAgreeIconListener() {
                    override fun onClick(moment: Moment) {
                        try {
                            // Same rule as for favorites: is_agree true gives "取消", false gives
                            // "点赞".
                            val content: String = if (moment.is_agree) "取消" else "点赞"
                            // Params are added one by one through TrackParamHelper instead of an
                            // EventParams map; each call's return value is reassigned so the next
                            // call and build() work on the builder it hands back.
                            var builder = HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                            builder = TrackParamHelper.putParam(builder, "tracking_id", "60d9ed6791e46cd345acc698d46551fb")
                            // Unlike the comment, favorite and share handlers, moment_id here is
                            // taken from the moment argument rather than the captured m.
                            builder = TrackParamHelper.putParam(builder, "moment_id", moment.object_id.toString())
                            builder = TrackParamHelper.putParam(builder, "content", content)
                            builder = TrackParamHelper.putParam(builder, "moment_category_id", m.momentCategoryId)
                            builder = TrackParamHelper.putParam(builder, "moment_category_name", m.momentCategoryName)
                            builder = TrackParamHelper.putParam(builder, "page_position", "点赞icon")
                            builder.build()
                                .also {
                                    HaTracker.onEvent(it)
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // 分享
                m.clickShareIconListener = object : OnClickShareIconListener() {
                    override fun onClick(moment: Moment) {
                        try {
                            val eventParams = EventParams().apply {
                                put("tracking_id", "2aef63589d7f0fd20a3e6a09feff8ca9")
                                put("moment_id", m.object_id.toString())
                                put("moment_category_id", m.momentCategoryId)
                                put("moment_category_name", m.momentCategoryName)
                                put("page_position", "分享icon")
                            }
                            HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .setParams(eventParams.build()).build()
                                .also {
                                    HaTracker.onEvent(it)
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // 分享到好友
                m.clickShareWXFriendListener = object : OnClickShareWXFriendListener() {
                    // Maps the platform string to a label that is appended to page_position.
                    override fun onClick(moment: Moment, platform: String) {
                        try {
                            // The default locale is used for the lowercase conversions below.
                            val locale = Locale.getDefault()
                            val content = when {
                                // WeChat matches either the enum name exactly as declared,
                                // "WEIXIN", or the literal "wxsession"; the other platforms match
                                // only the lowercase enum name, so "qq" gives "QQ好友" while "QQ"
                                // falls through to an empty label.
                                platform == SHARE_MEDIA.WEIXIN.name
                                        || platform == "wxsession" -> "微信好友"
                                platform == SHARE_MEDIA.WEIXIN_CIRCLE.name
                                        || platform == "wxtimeline" -> "朋友圈"
                                platform == SHARE_MEDIA.QQ.name.lowercase(locale) -> "QQ好友"
                                platform == SHARE_MEDIA.SINA.name.lowercase(locale) -> "微博"
                                platform == SHARE_MEDIA.WXWORK.name.lowercase(locale) -> "企业微信"
                                platform == SHARE_MEDIA.DINGTALK.name.lowercase(locale) -> "钉钉"
                                platform == SHARE_MEDIA.MORE.name.lowercase(locale) -> "更多"
                                else -> ""
                            }
                            val eventParams = EventParams().apply {
                                put("moment_id", m.object_id.toString())
                                put("moment_category_id", m.momentCategoryId)
                                put("moment_category_name", m.momentCategoryName)
                                // Example: platform "sina" yields "最新_24小时位_分享icon_微博"; an
                                // unmatched platform leaves the value ending in "分享icon_".
                                put("page_position", "最新_24小时位_分享icon_$content")
                                // Unlike the other handlers, tracking_id is added last here; it is
                                // still sent as a normal param.
                                put("tracking_id", "86074d48faa2cf5c3c58528e8bd4b2da")
                            }
                            HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .setParams(eventParams.build()).build()
                                .also {
                                    HaTracker.onEvent(it)
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // 内容
                m.clickContentIconListener = object : OnClickContentIconListener() {
                    override fun onClick(moment: Moment) {
                        try {
                            // tracking_id and page_position go straight onto the builder through
                            // addCustomParam, while the moment fields go through TrackParamHelper
                            // in between.
                            var builder = HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .addCustomParam("tracking_id", "eeb555d8535b9398798353e818980d7f")
                            // moment_id comes from the moment argument, while the category fields
                            // still come from the captured m.
                            builder = TrackParamHelper.putParam(builder, "moment_id", moment.object_id.toString())
                            builder = TrackParamHelper.putParam(builder, "moment_category_id", m.momentCategoryId)
                            builder = TrackParamHelper.putParam(builder, "moment_category_name", m.momentCategoryName)
                            // page_position is added only after the putParam reassignments, so it
                            // lands on the builder that the last reassignment returned.
                            builder
                                .addCustomParam("page_position", "24小时内容")
                                .build()
                                .also {
                                    HaTracker.onEvent(it)
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
