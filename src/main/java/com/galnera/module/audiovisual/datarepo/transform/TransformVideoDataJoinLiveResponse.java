/*
 * Passes the list of an already-converted feed response through LiveDataDataHandle, using the
 * shared repository cache and the refresh flag from the parameter. It supplies no separate live
 * list. The result replaces the list on the same response object, which is then returned. If the
 * response, body, data or list is missing or empty, nothing changes.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.module.audiovisual.datarepo.LiveDataDataHandle;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoCache;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.lzy.okgo.model.Response;

import rx.functions.Func1;

public class TransformVideoDataJoinLiveResponse implements Func1<Response<HttpResponse<VisualFeedDataResponse>>, Response<HttpResponse<VisualFeedDataResponse>>> {

    /**
     * Handed to every LiveDataDataHandle this instance creates.
     */
    private VideoFeedDataRepoCache dataRepoCache;
    private VideoFeedDataRepoParameter param;

    public TransformVideoDataJoinLiveResponse(VideoFeedDataRepoCache dataRepoCache, VideoFeedDataRepoParameter param) {
        this.dataRepoCache = dataRepoCache;
        this.param = param;
    }

    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<VisualFeedDataResponse>> response) {
        // param is read only inside this branch, so it has to be non-null whenever a non-empty
        // list arrives.
        if (response != null
                && response.body() != null
                && response.body().data != null
                && !ObjectUtils.isEmpty(response.body().data.list)) {
            // The third argument, the live list, is null here, while TransformVideoLiveResponse
            // passes a real one.
            LiveDataDataHandle dataHandle = new LiveDataDataHandle(dataRepoCache, response.body().data.list, null);
            // The handle's output fully replaces the list on the same response object.
            response.body().data.list = dataHandle.get(param.isRefresh);
        }
        return response;
    }
}
