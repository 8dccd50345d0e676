/*
 * Picks the drawable id for the one action icon shown on a news row. The choice comes from the
 * row's showActionType code and whether showActionIsOperate is set. Two parallel functions apply
 * the same table, one to BaseArticleModel and one to FeedItem. They differ only in how the video
 * check for code "4" is read.
 */
package com.galnera.module.home

import android.content.Context

import com.galnera.R
import com.galnera.component.net.model.FeedItem
import com.galnera.module.home.model.BaseArticleModel
import com.galnera.utils.ThemeUtils
/**
 * 资讯列表行为数据图标的显示判断逻辑
 */
object NewsUtils {

    /**
     * 没有对应图标时的返回值
     */
    const val RESOURCE_NONE = -1
    /**
     * 计算当前资讯 展示的最大图标
     */
    fun getNewsShowMaxIcon(context: Context, model: BaseArticleModel): Int {
        // Codes "1" to "4" each pick a red icon when showActionIsOperate is true and a gray one
        // otherwise. Any other code, including null, falls through to RESOURCE_NONE.
        if (model.showActionType == "1") {//收藏
            // Red icons are returned as raw ids. Gray ones go through ThemeUtils.getResId with
            // the context, so callers must treat both as drawable ids.
            return if (model.showActionIsOperate) {
                R.drawable.ic_news_collection_red
            } else {
                ThemeUtils.getResId(context, R.drawable.ic_news_collection_gray)
            }
        }
        if (model.showActionType == "2") {//评论
            return if (model.showActionIsOperate) {
                R.drawable.ic_news_comment_red
            } else {
                ThemeUtils.getResId(context, R.drawable.ic_news_comment_gray)
            }
        }
        if (model.showActionType == "3") {//PV
            return if (model.showActionIsOperate) {
                R.drawable.ic_news_pv_red
            } else {
                ThemeUtils.getResId(context, R.drawable.ic_news_pv_gray)
            }
        }
        if (model.showActionType == "4") {//点赞
            // For likes, video articles get the agree icons. All other models, including any that
            // do not implement IArticleType, get the praise icons.
            return if (model is IArticleType && (model as IArticleType).isVideoArticle()) {
                if (model.showActionIsOperate) {
                    R.drawable.ic_news_agree_red
                } else {
                    ThemeUtils.getResId(context, R.drawable.ic_news_agree_gray)
                }
            } else {
                if (model.showActionIsOperate) {
                    R.drawable.ic_praise_true
                } else {
                    ThemeUtils.getResId(context, R.drawable.ic_praise_false)
                }

            }

        }
        // Returned for any showActionType outside "1" to "4". The value -1 is not a drawable id,
        // so callers compare against RESOURCE_NONE before using the result.
        return RESOURCE_NONE
    }
    /**
     * 计算当前资讯 展示的最大图标
     */
    fun getNewsShowMaxIconFeedItem(context: Context, model: FeedItem): Int {

        // Mirrors getNewsShowMaxIcon branch for branch, so a change to either mapping needs the
        // same change in the other.
        if (model.showActionType == "1") {//收藏
            return if (model.showActionIsOperate) {
                R.drawable.ic_news_collection_red
            } else {
                ThemeUtils.getResId(context, R.drawable.ic_news_collection_gray)
            }
        }
        if (model.showActionType == "2") {//评论
            return if (model.showActionIsOperate) {
                R.drawable.ic_news_comment_red
            } else {
                ThemeUtils.getResId(context, R.drawable.ic_news_comment_gray)
            }
        }
        if (model.showActionType == "3") {//PV
            return if (model.showActionIsOperate) {
                R.drawable.ic_news_pv_red
            } else {
                ThemeUtils.getResId(context, R.drawable.ic_news_pv_gray)
            }
        }
        if (model.showActionType == "4") {//点赞
            // FeedItem exposes isVideoArticle directly, so no IArticleType check is needed here.
            return if (model.isVideoArticle) {
                if (model.showActionIsOperate) {
                    R.drawable.ic_news_agree_red
                } else {
                    ThemeUtils.getResId(context, R.drawable.ic_news_agree_gray)
                }
            } else {
                if (model.showActionIsOperate) {
                    R.drawable.ic_praise_true
                } else {
                    ThemeUtils.getResId(context, R.drawable.ic_praise_false)
                }

            }

        }
        return RESOURCE_NONE
    }


    /**
     * A process-wide mutable flag on this singleton that starts as true; any caller can read or
     * change it.
     */
    var hasBanner = true
}
