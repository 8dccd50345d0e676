/*
 * Pairs two network responses, a topic's detail and its moment list, so they travel together as
 * one object. The constructor stores both as given, with no null checks, and the two getters
 * return them unchanged.
 */
package com.galnera.module.moment.hottest.bean;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.MomentResponse;
import com.lzy.okgo.model.Response;

public class MomentTopicDetailZip extends BaseModel {

    private Response<HttpResponse<MomentHottestTopic>> mTopicResponseResponse;
    private Response<HttpResponse<MomentResponse>> mTopicMomentListResponseResponse;

    public MomentTopicDetailZip(Response<HttpResponse<MomentHottestTopic>> topicResponseResponse, Response<HttpResponse<MomentResponse>> mTopicMomentListResponseResponse) {
        mTopicResponseResponse = topicResponseResponse;
        this.mTopicMomentListResponseResponse = mTopicMomentListResponseResponse;
    }

    public Response<HttpResponse<MomentHottestTopic>> getTopicDetail() {
        return mTopicResponseResponse;
    }

    public Response<HttpResponse<MomentResponse>> getTopicMomentList() {
        return mTopicMomentListResponseResponse;
    }
}
