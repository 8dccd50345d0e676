package com.galnera.module.audiovisual.param;

import com.galnera.common.HXLaunchPageParameter;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;

/**
 * Launch fields of the video feed (the video tab's feature page and the feed screen): the video to open, where
 * the list is located, where the visit came from, and the search data when the feed is opened from a search.
 */
public class HXVisualVideoDetailPageParameter extends HXLaunchPageParameter {

    public String sourceId;
    public String source;
    /**
     * Id of the video the list scrolls to; cleared once it has been located.
     */
    public String locationId;
    public boolean isFromPush;
    public int fromSource;

    /**
     * Search routing data; null when the feed is not opened from search.
     */
    public HXSearchVideoRouterParam routerParam;
    public long searchVideoKey;
    public String searchWorld;
    public String currentPage;
    public int feedType;

    /**
     * 是否上拉加载模式
     */
    public boolean isPullToLoadMoreMode;

    /**
     * feedType is 0 when the launcher sets none.
     */
    public int getFeedType() {
        return feedType;
    }

    public boolean isPullToLoadMoreMode() {
        return isPullToLoadMoreMode;
    }

    /**
     * Returns an empty string, never null, when routerParam is null, that is when the feed was not
     * opened from search; callers need no null check.
     */
    public String getVisitSourceRequestId() {
        return routerParam != null ? routerParam.getVisitSourceRequestId() : "";
    }
}
