/*
 * A source-retained annotation that groups the allowed flag strings, such as the constant for an
 * article comment click.
 */
package com.galnera.module.article.track

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class CommentHolderTrackParameter {
    companion object {
        //文章评论
        const val COMMENT_CONTENT_CLICK = "comment_content_click"
    }
}
