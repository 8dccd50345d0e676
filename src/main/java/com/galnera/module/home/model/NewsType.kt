/*
 * Source-retained int annotation listing the view types of home feed items, so lint can flag a
 * plain Int outside this set wherever a NewsType is expected. Values run 1001 to 1018 in order,
 * with BANNER_NONE set apart at 10011. Because retention is SOURCE, nothing remains at runtime and
 * the constants are ordinary ints.
 */
package com.galnera.module.home.model

import androidx.annotation.IntDef

/**
 * A new type needs both a constant below and an entry here, or lint rejects it at annotated call
 * sites.
 */
@IntDef(
    NewsType.BANNER, NewsType.MOMENT,
    NewsType.MORNING_PAPER, NewsType.NORMAL_ARTICLE,
    NewsType.VIP_ARTICLE, NewsType.MORNING_PAPER_NEWEST,
    NewsType.CORPUS, NewsType.DEEP,
    NewsType.VIEWPOINT_ARTICLE, NewsType.DISCUSS, NewsType.EXTRA,
    NewsType.RECOMMEND_VIDEO, NewsType.DAY_PICTURE, NewsType.BANNER_NONE,
    NewsType.TITLE, NewsType.NEWEST_MAX_VIDEO, NewsType.AD_NORMAL, NewsType.AD_VIDEO, NewsType.BRIEF
)
@Retention(AnnotationRetention.SOURCE)
internal annotation class NewsType {
    companion object {

        const val BANNER: Int = 1001
        const val MORNING_PAPER: Int = 1002              /*后台标签：早报*/
        const val MOMENT: Int = 1003                     /*后台标签：沸点*/
        const val NORMAL_ARTICLE: Int = 1004             /*后台标签：普通文章*/
        const val VIP_ARTICLE: Int = 1005                /*后台标签：会员文章*/
        const val AD_NORMAL: Int = 1006                  /*后台标签：广告*/
        const val CORPUS: Int = 1007                     /*后台标签：语料*/
        const val DEEP: Int = 1008                       /*后台标签：深度*/
        const val EXTRA: Int = 1009                      /*后台标签：特别推荐*/
        const val VIEWPOINT_ARTICLE: Int = 1010          /*公司创始人观点*/
        const val DISCUSS: Int = 1011                    /*观察 or 揭秘*/
        const val RECOMMEND_VIDEO: Int = 1012            /*视频推荐*/
        const val DAY_PICTURE: Int = 1013                /*每日一图*/
        /**
         * 10011 lies outside the 1001–1018 run, so later sequential values cannot collide with it.
         */
        const val BANNER_NONE: Int = 10011               /*暂无轮播图*/
        const val TITLE: Int = 1014                     /*后台标签：标题*/
        const val MORNING_PAPER_NEWEST: Int = 1015        /*最新沸点*/
        const val NEWEST_MAX_VIDEO: Int = 1016
        const val AD_VIDEO: Int = 1017  /*后台标签：广告视频*/
        const val BRIEF: Int = 1018  /*后台标签：要闻*/
    }
}
