/*
 * Integer view-type codes for the rows of a multi-type article list: content articles and the
 * waiting, empty, title, description, user, button and error rows.
 */
package com.galnera.module.hole

class ArticleStarViewType {

    /**
     * The codes skip 9006, and each must stay distinct within one adapter.
     */
    companion object {
        //普通文章
        const val COMMON_ARTICLE = 9001

        //视频文章
        const val VIDEO_ARTICLE = 9002

        //您还没有等待上涨任务
        const val WAIT = 9003

        //空状态
        const val EMPTY = 9004

        //等待上涨，正式投资组合-总标题
        const val TITLE = 9005

        //排行榜说明,各时间段</br>
        const val DESC = 9007

        //用户名称 xx的排行列表，查看yy排行榜
        const val USER = 9008


        //通用按钮
        const val BTN = 9009

        //错误状态重试
        const val ERROR = 9010
    }
}
