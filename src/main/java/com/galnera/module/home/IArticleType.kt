/*
 * Lets an article model report whether it is a video article.
 */
package com.galnera.module.home

interface IArticleType {
    fun isVideoArticle(): Boolean
}
