/*
 * Filters the list in an already-converted feed response through
 * VisualVideoAndLiveZip.filterUnInterested, using the parameter given at construction. The same
 * response object is changed in place and returned. If there is no response, body, data or list,
 * the input goes back untouched, which may mean returning null.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.galnera.module.audiovisual.model.VisualVideoAndLiveZip;
import com.lzy.okgo.model.Response;

import rx.functions.Func1;

public class TransformFilterUnInterestedResponse implements Func1<Response<HttpResponse<VisualFeedDataResponse>>, Response<HttpResponse<VisualFeedDataResponse>>> {

    /**
     * Held for the instance's lifetime and passed on to every filterUnInterested call.
     */
    private VideoFeedDataRepoParameter param;

    public TransformFilterUnInterestedResponse(VideoFeedDataRepoParameter param) {
        this.param = param;
    }

    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<VisualFeedDataResponse>> response) {
        // The input is passed through unchanged here, so a null response stays null.
        if (response == null
                || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data.list)) {
            return response;
        }

        // A new zip is created on each call only to run the filter.
        VisualVideoAndLiveZip zip = new VisualVideoAndLiveZip();
        // The filtered list replaces the original list on the same response object.
        response.body().data.list = zip.filterUnInterested(response.body().data.list, param);
        return response;
    }
}
