/*
 * Carries a feed response and its ads together as one value. Both references are final and are set
 * once in the constructor. Neither is checked, so a getter returns null if null was passed in.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedList;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * A feed page response together with the ads to merge into it.
 */
public class FeedWithAds {
    private final Response<HttpResponse<FeedList>> feedResponse;
    private final List<ADData> adDataList;

    public FeedWithAds(Response<HttpResponse<FeedList>> feedResponse, List<ADData> adDataList) {
        this.feedResponse = feedResponse;
        this.adDataList = adDataList;
    }

    public Response<HttpResponse<FeedList>> getFeedResponse() {
        return feedResponse;
    }

    public List<ADData> getAdDataList() {
        return adDataList;
    }
}
