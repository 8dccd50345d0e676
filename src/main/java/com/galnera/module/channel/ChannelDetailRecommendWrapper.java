/*
 * Carries the results of one channel detail load: banner ads, feed ads and the raw article
 * response.
 */
package com.galnera.module.channel;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.HttpResponse;
import com.galnera.module.home.response.NormalArticleResponse;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChannelDetailRecommendWrapper {

    private List<ADData> bannerAdDataList;
    private List<ADData> feedAdDataList;
    private Response<HttpResponse<NormalArticleResponse>> normalArticleResponse;

    public ChannelDetailRecommendWrapper(List<ADData> bannerAdDataList, List<ADData> feedAdDataList, Response<HttpResponse<NormalArticleResponse>> normalArticleResponse) {
        this.bannerAdDataList = bannerAdDataList;
        this.feedAdDataList = feedAdDataList;
        this.normalArticleResponse = normalArticleResponse;
    }

    /**
     * Article-only form used for later pages; both ad lists stay null.
     */
    public ChannelDetailRecommendWrapper(Response<HttpResponse<NormalArticleResponse>> normalArticleResponse) {
        this.normalArticleResponse = normalArticleResponse;
    }

    /**
     * Returns null when the response or its body is missing, so callers need not unwrap the OkGo
     * Response themselves.
     */
    public NormalArticleResponse getNormalArticleData() {
        return normalArticleResponse != null && normalArticleResponse.body() != null
                ? normalArticleResponse.body().data : null;
    }

    public List<ADData> getBannerAdDataList() {
        return bannerAdDataList;
    }

    public List<ADData> getFeedAdDataList() {
        return feedAdDataList;
    }

}
