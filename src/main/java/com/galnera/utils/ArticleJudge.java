/*
 * Classifies feed and banner items as articles and finds paging cursors in feed lists. The
 * isNormalArticle overloads share one rule: a non-empty aid, object_type 1, and show_type -1 or
 * -2. isNormalFeedArticle narrows that rule by excluding items with a vip_column. The two dateline
 * methods scan a list from its end, using FeedItemUtils to separate recommended items from
 * ordinary ones.
 */
package com.galnera.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.FeedItemUtils;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.FeedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文章判断类
 **/
public class ArticleJudge {

    /**
     * 是否正常订阅的文章类型
     *
     * @param mFeedItem
     * @return
     */
    public static boolean isNormalFeedArticle(FeedItem mFeedItem) {
        return isNormalArticle(mFeedItem) && mFeedItem.vip_column == null;
    }

    /**
     * 是否正常的文章
     *
     * @param mFeedItem
     * @return
     */
    public static boolean isNormalArticle(FeedItem mFeedItem) {
        return mFeedItem != null && !TextUtils.isEmpty(mFeedItem.aid) && mFeedItem.object_type == 1 && (mFeedItem.show_type == -1 || mFeedItem.show_type == -2);
    }

    /**
     * 是否正常的文章
     *
     * @param aid
     * @param objectType
     * @param showType
     * @return
     */
    public static boolean isNormalArticle(String aid, int objectType, int showType) {
        return !TextUtils.isEmpty(aid) && objectType == 1 && (showType == -1 || showType == -2);
    }

    /**
     * 判断是否是正常类型的文章
     *
     * @param mBannerItem
     * @return
     */
    public static boolean isNormalArticle(BannerItem mBannerItem) {
        // Banners that carry an object_id with object_type 1 pass regardless of show_type;
        // otherwise the shared aid rule applies.
        if ((mBannerItem != null && !TextUtils.isEmpty(mBannerItem.object_id) && mBannerItem.object_type == 1)) {
            return true;
        } else if (mBannerItem != null && !TextUtils.isEmpty(mBannerItem.aid) && mBannerItem.object_type == 1 && (mBannerItem.show_type == -1 || mBannerItem.show_type == -2)) {
            return true;
        }
        return false;
    }

    // 早晚报类型为 12 和 13
    public static boolean isDayNightNewsPaper(FeedItem feedItem){
        return feedItem!=null&&(feedItem.getItemType() == 12||feedItem.getItemType() == 13);
    }


    /**
     * 是否是文章
     * @return
     */
    public static boolean isArticle(FeedItem feedItem){
        // Looser than isNormalArticle: any item with an aid counts, whatever its object and show
        // types.
        return feedItem!=null&&(!TextUtils.isEmpty(feedItem.aid));
    }

    /**
     * 是否是文章
     * @return
     */
    public static boolean isArticle(BannerItem bannerItem){
        return bannerItem!=null&&(!TextUtils.isEmpty(bannerItem.aid));
    }

    /**
     * 获取最后一篇非推荐 Feed 流文章的 pageSort
     */
    public static long getLastNormalFeedDateline(List<FeedItem> itemList) {
        if (ObjectUtils.isEmpty(itemList)) {
            return 0;
        }

        // Works on a reversed copy, so the caller's list keeps its order while the search starts
        // from the last item.
        List<FeedItem> tempItemList = new ArrayList<>();
        tempItemList.addAll(itemList);

        Collections.reverse(tempItemList);

        for (FeedItem feedItem : tempItemList) {
            // 主编推荐和系统推送的文章都排除在外
            if (FeedItemUtils.isRecommendFeedItem(feedItem)) {
                continue;
            }

            // Items with a pageSort of 0 or below are skipped, so for ordinary items with
            // pageSorts [30, 20, 0] the result is 20.
            if (feedItem.pageSort > 0) {
                return feedItem.pageSort;
            }
        }

        // A result of 0 also means no usable cursor was found.
        return 0;
    }


    /**
     * 获取最后一篇推荐文章的 pageSort
     */
    public static long getLastRecommendFeedDateline(List<FeedItem> itemList) {
        if (ObjectUtils.isEmpty(itemList)) {
            return 0;
        }

        List<FeedItem> tempItemList = new ArrayList<>();
        tempItemList.addAll(itemList);

        Collections.reverse(tempItemList);

        for (FeedItem feedItem : tempItemList) {
            if (FeedItemUtils.isRecommendFeedItem(feedItem)) {
                // Unlike the ordinary-item search, this returns the first recommended item from
                // the end even if its pageSort is 0 or negative.
                return feedItem.pageSort;
            }
        }

        return 0;
    }


    /**
     * 是否是付费专栏文章
     * @return
     */
    public static boolean isPayColumnArticle(ArticleContent articleContent){
        return articleContent.relation_info!=null&&!ObjectUtils.isEmpty(articleContent.relation_info.vip_column);
    }

}
