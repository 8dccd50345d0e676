/*
 * Carries every argument of one video-feed request: paging (page size, current page, first and
 * last ids, refresh or load more), search, source, filtering and feed-type settings, plus the
 * items the current request loaded. The helper methods derive values from these fields.
 * getAllVideoAid joins the aids found in currentLoadList, and the boolean helpers read feedType,
 * isRefresh and isPullDownLoadMore.
 */
package com.galnera.module.audiovisual.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.audiovisual.model.VisualFeature;

import java.util.List;

/**
 * 请求参数
 */
public class VideoFeedDataRepoParameter extends BaseModel {

    /**
     * 是否查看全部
     */
    public int isAllReviewProduct = 0;

    /**
     * 视频每页请求数量
     */
    public int videoFeedPageSize;
    /**
     * true刷新 false加载更多
     */
    public boolean isRefresh;
    /**
     * last id
     */
    public String lastId;
    /**
     * first id
     */
    public String firstId;
    /**
     * 搜索关键字
     */
    public String searchWorld;
    public long searchVideoKey;
    public String sort;
    public int source;
    /**
     * source id
     */
    public String sourceId;
    public String topContentId;
    public String filterTopContentId;
    public String type;
    public String filterIds;
    @com.galnera.common.router.HXFeedType
    public int feedType;
    public int origin;

    /**
     * 是否下拉加载更多
     */
    public boolean isPullDownLoadMore;
    /**
     * 当前页面请求的数据集合
     */
    public List<VisualFeature> currentLoadList;
    /**
     * 推荐订阅数据是否为空
     */
    public boolean recommendSubscribeDataEmpty;
    /**
     * 是否请求推荐订阅用户
     */
    public boolean isRequestRecommendSubscribeUser;
    /**
     * 过滤存在的视频数据
     */
    public boolean isFilterRecord;
    public boolean manualPull;
    /**
     * 当前请求第几页
     */
    public int currentPage;
    public boolean isFilterEmpty;
    public boolean isUseSimilarContent;
    /**
     * 过滤已经点击不感兴趣的数据列表
     */
    public boolean isFilterUnInterested;
    public String notRecommendLiveTime;
    /**
     * 视频流更多参数
     */
    public VideoFeedLoadMoreParameter loadMoreParameter;
    /**
     * 是否上拉加载模式
     */
    public boolean isPullToLoadMoreMode;

    /**
     * Returns null when currentLoadList is null or empty. Otherwise each non-null item with a
     * non-empty feedItem and aid adds its aid plus a comma: aids a1 and a2 give "a1,a2,", and a
     * list with no usable aid gives an empty string.
     */
    public String getAllVideoAid() {
        if (ObjectUtils.isEmpty(currentLoadList)) return null;
        StringBuilder ids = new StringBuilder();
        for (int j = 0; j < currentLoadList.size(); j++) {
            VisualFeature feature = currentLoadList.get(j);
            if (feature != null && !ObjectUtils.isEmpty(feature.feedItem) && !ObjectUtils.isEmpty(feature.feedItem.getAid())) {
                ids.append(feature.feedItem.getAid());
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * True only when feedType equals 1001; no other field is read.
     */
    public boolean isAppendLiveData() {
        return feedType == 1001;
    }

    /**
     * True only when the request is neither a refresh nor a pull-down load, for example when
     * isRefresh and isPullDownLoadMore are both false.
     */
    public boolean isPrePullLoadMore() {
        return !isRefresh && !isPullDownLoadMore;
    }

    public boolean isPullToLoadMoreMode() {
        return isPullToLoadMoreMode;
    }

    /**
     * Prints only the id, source and page fields; search, filter, flag and list fields are left
     * out.
     */
    @Override
    public String toString() {
        return "VideoFeedDataRepoParam{" +
                "lastId='" + lastId +
                "'firstId='" + firstId +
                "', sourceId='" + sourceId +
                "', topContentId='" + topContentId +
                "', filterTopContentId='" + filterTopContentId +
                "', source=" + source +
                ", currentPage=" + currentPage +
                '}';
    }
}
