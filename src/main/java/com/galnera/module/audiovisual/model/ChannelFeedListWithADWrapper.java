/*
 * Pairs a channel feed response with a list of ad data so both can be passed on as one value. It
 * stores both references as given, checks neither for null, and merges nothing; the getters return
 * them unchanged.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedList;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChannelFeedListWithADWrapper {
    private Response<HttpResponse<FeedList>> response;
    private List<ADData> adDataList;

    public ChannelFeedListWithADWrapper(Response<HttpResponse<FeedList>> response, List<ADData> adDataList) {
        this.response = response;
        this.adDataList = adDataList;
    }

    public Response<HttpResponse<FeedList>> getResponse() {
        return response;
    }

    public List<ADData> getAdDataList() {
        return adDataList;
    }
}
