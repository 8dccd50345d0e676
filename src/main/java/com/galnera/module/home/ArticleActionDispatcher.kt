/*
 * Gathers the home screen's click reports in one object. Each method forwards its arguments
 * unchanged to a single NewsTrackClickManager call and returns nothing. @JvmStatic lets Java
 * callers use them as static methods without going through INSTANCE.
 */
package com.galnera.module.home

import android.content.Context
import com.galnera.component.fmaudio.bean.AudioColumn
import com.galnera.module.hole.bean.ExcellentComment
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsHomeEvent
import com.galnera.module.home.response.NewBriefEnter
import com.galnera.module.moment.live.model.LiveInfo

/**
 * 首页各类卡片被点击后的统计：卡片自己完成跳转，再把点击交给这里按卡片类型上报
 */
object ArticleActionDispatcher {

    /** 深度文章被点击 */
    @JvmStatic
    fun onArticleClick(context: Context?, aid: String?) {
        // Only the article id goes into the report, not the whole item.
        NewsTrackClickManager.deepClick(context, aid)
    }

    /** 风向标中的文章被点击 */
    @JvmStatic
    fun dispatch(context: Context?, data: NewsData?) {
        // The whole NewsData is passed on, so the report can read any of its fields.
        NewsTrackClickManager.clickCorpusContent(context, data)
    }

    /** 推荐模块中的号外卡片被点击 */
    @JvmStatic
    fun onRecommendClick(context: Context?, data: NewsHomeEvent?) {
        NewsTrackClickManager.clickNewsExtra(context, data)
    }

    /** 最新列表中的卡片被点击 */
    @JvmStatic
    fun trackClick(context: Context?, aid: String?, eventId: String?, position: Int) {
        // position is passed through as given; no offset is added here.
        NewsTrackClickManager.newestCard(context, aid, eventId, position)
    }

    /** 24 小时入口被点击 */
    @JvmStatic
    fun onBriefEnterClick(context: Context?, briefEnter: NewBriefEnter?) {
        // A null entry is passed on as null; nothing is checked here.
        NewsTrackClickManager.clickBriefTitle(context, briefEnter)
    }

    /** 侧滑菜单中的音频专栏被点击 */
    @JvmStatic
    fun trackColumnClick(context: Context?, column: AudioColumn?) {
        NewsTrackClickManager.clickMenuAudio(context, column)
    }

    /** 侧滑菜单中的直播被点击 */
    @JvmStatic
    fun trackLiveClick(context: Context?, live: LiveInfo?) {
        // The LiveInfo goes unchanged into the menu live report.
        NewsTrackClickManager.clickMenuLive(context, live)
    }

    /** 上榜评论的原文被点击 */
    @JvmStatic
    fun dispatchOriginalClick(context: Context?, comment: ExcellentComment?, position: Int) {
        // The comment and its list position go into the report together.
        NewsTrackClickManager.clickExcellentCommentOrigin(context, comment, position)
    }
}
