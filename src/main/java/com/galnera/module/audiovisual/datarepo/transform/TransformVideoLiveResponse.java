/*
 * Builds the feed response from a zip of video and live results. LiveDataDataHandle combines the
 * two lists using the shared cache and param.isRefresh. On a refresh only, a recommended-user
 * feature from the zip may be inserted into the combined list. When recommendations were requested
 * but came back empty, a flag is set on the shared param instead. The zip's lastId is copied in,
 * and the returned Response is always new with a non-null body.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.module.audiovisual.datarepo.LiveDataDataHandle;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoCache;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.galnera.module.audiovisual.model.VisualVideoAndLiveZip;
import com.lzy.okgo.model.Response;

import java.util.List;

import rx.functions.Func1;

public class TransformVideoLiveResponse implements Func1<VisualVideoAndLiveZip, Response<HttpResponse<VisualFeedDataResponse>>> {

    /**
     * Shared with the handle, so its state is read or updated on each call.
     */
    private VideoFeedDataRepoCache dataRepoCache;
    private VideoFeedDataRepoParameter param;

    public TransformVideoLiveResponse(VideoFeedDataRepoCache dataRepoCache, VideoFeedDataRepoParameter param) {
        this.dataRepoCache = dataRepoCache;
        this.param = param;
    }

    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(VisualVideoAndLiveZip zip) {
        List<VisualFeature> liveList = zip.getLiveList();
        // The video list depends on param, so the same zip can give different lists for different
        // parameters.
        List<VisualFeature> videoList = zip.getVideoList(param);
        Response<HttpResponse<VisualFeedDataResponse>> response = new Response<>();
        response.setBody(new HttpResponse<>());
        VisualFeedDataResponse data = new VisualFeedDataResponse();

        LiveDataDataHandle dataHandle = new LiveDataDataHandle(dataRepoCache, videoList, liveList);
        // This combined list is the one the recommended user may be inserted into below, so it
        // must support add.
        List<VisualFeature> visualFeatures = dataHandle.get(param.isRefresh);
        data.list = visualFeatures;
        // Recommendation handling runs only on refresh; loading more pages skips it entirely.
        if (param.isRefresh) {
            VisualFeature visualFeature = zip.getRecommendUser();
            boolean isNeedInsertRecommend = false;
            // A null feature, a missing recommendSubscribeResponse or an empty dataList all leave
            // insertion off.
            if (ObjectUtils.isNotEmpty(visualFeature) && visualFeature.recommendSubscribeResponse != null) {
                if (ObjectUtils.isNotEmpty(visualFeature.recommendSubscribeResponse.dataList)) {
                    isNeedInsertRecommend = true;
                }
            }
            if (isNeedInsertRecommend) {
                // Recommended users go in as the fifth item, only when the list is long enough
                if (ObjectUtils.isNotEmpty(data.list) && data.list.size() >= 4) {
                    // With exactly 4 items, index 4 is the end, so the feature becomes the last
                    // item. With 3 items nothing is inserted, and the flag below is not set
                    // either.
                    data.list.add(4, visualFeature);
                }
            } else {
                // The flag is written on the shared param object, so later code using that param
                // can tell that recommendations were requested but came back empty.
                if (param.isRequestRecommendSubscribeUser) {
                    param.recommendSubscribeDataEmpty = true;
                }
            }
        }

        // lastId comes from the zip on both refresh and non-refresh calls.
        data.lastId = zip.getLastId();
        response.body().data = data;
        return response;
    }
}
