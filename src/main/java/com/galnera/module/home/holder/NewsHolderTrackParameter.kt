/*
 * Holds string keys for news-holder click kinds. SOURCE retention keeps the annotation out of
 * compiled classes, so only these constants remain.
 */
package com.galnera.module.home.holder

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class NewsHolderTrackParameter {
    companion object {
        const val NORMAL_ARTICLE_CLICK = "normal_article_click"

        const val IMAGE_AD_CLICK = "image_ad_click"

        const val VIDEO_AD_CLICK = "video_ad_click"

        const val COMMENT_CONTENT_CLICK = "comment_content_click"

    }
}
