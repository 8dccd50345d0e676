/*
 * Declares an annotation whose companion object holds three string constants for click parameters.
 */
package com.galnera.module.home.holder

/**
 * SOURCE retention drops this annotation at compile time, so reflection never sees it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class HolderTrackParameter {

    companion object {

        const val NORMAL_ARTICLE_CLICK = "normal_article_click"

        const val VIDEO_AD_CLICK = "video_ad_click"

        const val IMAGE_AD_CLICK = "image_ad_click"
    }
}
