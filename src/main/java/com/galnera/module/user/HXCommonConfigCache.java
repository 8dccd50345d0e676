/*
 * Keeps the latest index-setting data in one static field and derives the review-publish flag
 * whenever non-null data is set.
 */
package com.galnera.module.user;

import com.galnera.component.net.model.HomeData;

public class HXCommonConfigCache {

    public static HomeData homeData;

    /**
     * Null is stored as is, clearing the cache, and leaves no flag to derive.
     */
    public static void setIndexSettingData(HomeData data) {
        homeData = data;
        if (homeData != null) {
            solveReviewPublishStatusIfNeeded();
        }
    }

    /**
     * 点评频道已发布时始终允许投稿点评，否则只取决于下发字段 reviewChannel 是否为 null
     */
    private static void solveReviewPublishStatusIfNeeded() {
        if (homeData.isReviewChannelRelease) {
            homeData.isEnablePublishReview = true;
        } else {
            homeData.isEnablePublishReview = homeData.reviewChannel != null;
        }
    }
}
