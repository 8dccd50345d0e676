/*
 * One view-type code shared by ordinary and video articles; it equals COMMON_ARTICLE.
 */
package com.galnera.module.hole

/**
 * 正式文件详情
 */
class ArticleStartViewType {


    companion object {
        /**
         * 普通文章以及视频文章
         */
        const val CONTENT = 9001
    }

}
