/*
 * Holds the row list a brief detail screen shows in its comment section.
 */
package com.galnera.module.brief.detail

import com.galnera.module.article.entity.HXArticleMultiItemEntity

/**
 * @description 详情评论列表包装
 */
class BriefDetailCommentWrapper {

    var list: List<HXArticleMultiItemEntity>? = null
}
