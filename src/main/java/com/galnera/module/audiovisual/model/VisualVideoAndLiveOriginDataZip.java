/*
 * Holds raw live and video responses that were fetched together, and unwraps each one to its inner
 * list without converting it. Both getters return null, not an empty list, when the response, its
 * body, its data or its list is missing or empty. Otherwise they return the list object held in
 * the response body.
 */
package com.galnera.module.audiovisual.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.module.moment.live.model.LiveInfo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VisualVideoAndLiveOriginDataZip {
    private Response<HttpResponse<LiveTopicMoreWrapper>> liveResponse;
    private Response<HttpResponse<FeedList>> videoResponse;

    public VisualVideoAndLiveOriginDataZip(Response<HttpResponse<LiveTopicMoreWrapper>> liveResponse, Response<HttpResponse<FeedList>> videoResponse) {
        this.liveResponse = liveResponse;
        this.videoResponse = videoResponse;
    }

    /**
     * No entries are dropped or wrapped here, unlike VisualVideoAndLiveZip's getLiveList.
     */
    public List<LiveInfo> getLiveList() {
        if (liveResponse == null || liveResponse.body() == null || liveResponse.body().data == null || ObjectUtils.isEmpty(liveResponse.body().data.datalist)) {
            return null;
        }
        return liveResponse.body().data.datalist;
    }

    public List<FeedItem> getVideoList(){
        if (videoResponse == null || videoResponse.body() == null || videoResponse.body().data == null || ObjectUtils.isEmpty(videoResponse.body().data.datalist)) {
            return null;
        }
        return videoResponse.body().data.datalist;
    }
}
