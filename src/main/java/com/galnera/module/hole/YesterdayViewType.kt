/*
 * View-type codes for ordinary and video article rows, with the same values as
 * ArticleStarViewType.
 */
package com.galnera.module.hole

class YesterdayViewType {

    companion object {
        //普通文章
        const val COMMON_ARTICLE = 9001

        //视频文章
        const val VIDEO_ARTICLE = 9002
    }
}
