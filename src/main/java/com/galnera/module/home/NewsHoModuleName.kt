/*
 * String keys that name kinds of news module. The companion's const values are inlined at compile
 * time and are read as NewsHoModuleName.DEEP and so on.
 */
package com.galnera.module.home

class NewsHoModuleName {

    companion object {
        const val DEEP = "deep" //深度文章
        const val BRIEF = "brief" //快讯
        const val EVENT = "event" //会员活动
        const val VIDEO = "video" //视频
        const val MOMENT_LIVE = "moment_live" //时刻
        const val VIEWPOINT_ARTICLE = "viewpoint_article" //卡片点评启示
        const val VIP_ARTICLE = "vip_article" //会员
        const val COLLECTION = "collection" //头图合计
        const val MORNING_RECOMMEND = "morning_recommend"

    }
}
