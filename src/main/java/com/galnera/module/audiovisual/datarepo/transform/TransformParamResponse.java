/*
 * Attaches the request parameter given at construction to the data of a feed response, then
 * returns that same response. A null input returns null, and a missing body or data is passed
 * through unchanged.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.galnera.component.net.HttpResponse;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.lzy.okgo.model.Response;

import rx.functions.Func1;

public class TransformParamResponse implements Func1<Response<HttpResponse<VisualFeedDataResponse>>, Response<HttpResponse<VisualFeedDataResponse>>> {
    /**
     * This one object is attached by reference to every response this instance handles.
     */
    private VideoFeedDataRepoParameter param;

    public TransformParamResponse(VideoFeedDataRepoParameter param) {
        this.param = param;
    }

    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<VisualFeedDataResponse>> response) {
        if (response == null) {
            return null;
        }
        if (response.body() == null) {
            return response;
        }
        if(response.body().data == null){
            return response;
        }
        // This sets a reference, not a copy, so later changes to param are visible through
        // data.param.
        response.body().data.param = param;
        return response;
    }
}
