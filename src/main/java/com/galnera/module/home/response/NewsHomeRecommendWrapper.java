/*
 * Bundles everything one load of the recommended home tab needs: the banner, recommendation and
 * brief-entry responses, plus banner and in-feed ad lists. The constructor takes all five at once.
 * The getters hand back either the unwrapped body data or null, so callers test a single value
 * instead of checking the response, body and data in turn. The two ad lists are returned exactly
 * as stored and may be null.
 */
package com.galnera.module.home.response;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BannerItem;
import com.lzy.okgo.model.Response;

import java.util.List;

public class NewsHomeRecommendWrapper {
    public Response<HttpResponse<List<BannerItem>>> bannerResponse;
    public Response<HttpResponse<NewsHomeRecommendResponse>> recommendResponse;
    public Response<HttpResponse<NewBriefEnter>> briefResponse;

    /**
     * Ad  In-feed & Banner
     */
    public List<ADData> bannerAdDataList;
    public List<ADData> feedAdDataList;

    public NewsHomeRecommendWrapper(Response<HttpResponse<List<BannerItem>>> bannerResponse,
                                    Response<HttpResponse<NewsHomeRecommendResponse>> recommendResponse,
                                    List<ADData> bannerAdDataList,
                                    List<ADData> feedAdDataList,
                                    Response<HttpResponse<NewBriefEnter>> briefResponse
    ) {
        this.bannerResponse = bannerResponse;
        this.recommendResponse = recommendResponse;
        this.bannerAdDataList = bannerAdDataList;
        this.feedAdDataList = feedAdDataList;
        this.briefResponse = briefResponse;
    }

    /**
     * Null when the response, body or list is missing, and also when the list is empty.
     */
    public List<BannerItem> getBannerList() {
        return bannerResponse != null && bannerResponse.body() != null && !ObjectUtils.isEmpty(bannerResponse.body().data)
                ? bannerResponse.body().data : null;
    }

    /**
     * Returns the body data only when it is non-null and ObjectUtils does not report it empty;
     * otherwise null.
     */
    public NewsHomeRecommendResponse getNewsHomeRecommendData() {
        return recommendResponse != null && recommendResponse.body() != null && !ObjectUtils.isEmpty(recommendResponse.body().data)
                ? recommendResponse.body().data : null;
    }

    public List<ADData> getBannerAdDataList() {
        return bannerAdDataList;
    }

    public List<ADData> getFeedAdDataList() {
        return feedAdDataList;
    }

    /**
     * Unlike the other getters this checks the data only for null, not emptiness, so any non-null
     * brief payload is returned.
     */
    public NewBriefEnter getBriefData() {
        return briefResponse != null && briefResponse.body() != null && briefResponse.body().data != null
                ? briefResponse.body().data : null;
    }
}
