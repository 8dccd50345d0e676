/*
 * Pairs two OkGo responses, one wrapping ReviewData and one wrapping ReviewTeamData, so that both
 * results travel as one object. Both are set only in the constructor and have no setters, so they
 * cannot be replaced afterwards.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.lzy.okgo.model.Response;

public class ReviewIndexDataResponse extends BaseModel {

    private Response<HttpResponse<ReviewData>> reviewDataResponse;
    private Response<HttpResponse<ReviewTeamData>> reviewTeamDataResponse;

    public ReviewIndexDataResponse(Response<HttpResponse<ReviewData>> reviewDataResponse, Response<HttpResponse<ReviewTeamData>> reviewTeamDataResponse) {
        this.reviewDataResponse = reviewDataResponse;
        this.reviewTeamDataResponse = reviewTeamDataResponse;
    }

    public Response<HttpResponse<ReviewData>> getReviewDataResponse() {
        return reviewDataResponse;
    }

    public Response<HttpResponse<ReviewTeamData>> getReviewTeamDataResponse() {
        return reviewTeamDataResponse;
    }

}
