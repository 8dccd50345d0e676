/*
 * Converts a network response carrying a RecommendationModel into the feed response shape used
 * downstream. Each non-null FeedItem in dataList is wrapped in its own VisualFeature, and the
 * payload's lastId is carried over. The method always returns a freshly built Response whose body
 * is a new HttpResponse, so later operators can call body() without a null check even when the
 * input was missing or empty.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.audiovisual.model.RecommendationModel;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class TransformDataAuthorResponse implements Func1<Response<HttpResponse<RecommendationModel>>, Response<HttpResponse<VisualFeedDataResponse>>> {
    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<RecommendationModel>> response) {
        // The output envelope is built before any checks, so every early return still hands back a
        // non-null body, just with null data.
        Response<HttpResponse<VisualFeedDataResponse>> newResponse = new Response();
        newResponse.setBody(new HttpResponse<VisualFeedDataResponse>());

        // A null response, null body, null payload or empty dataList all give the empty envelope;
        // callers then see data == null, not an empty list.
        if (response == null
                || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data.dataList)
        ) {
            return newResponse;
        }
        VisualFeedDataResponse data = new VisualFeedDataResponse();
        List<VisualFeature> visualFeatures = new ArrayList<>();
        List<FeedItem> feedItems = response.body().data.dataList;
        for (int index = 0; index < feedItems.size(); index++) {
            FeedItem feedItem = feedItems.get(index);
            // Null entries are skipped, so the result can be shorter than dataList; for example,
            // three items with one null give two features.
            if (feedItem != null) {
                VisualFeature visualFeature = new VisualFeature();
                visualFeature.feedItem = feedItem;
                visualFeatures.add(visualFeature);
            }
        }
        data.list = visualFeatures;
        // lastId is copied unchanged, and no firstId is set by this converter.
        data.lastId = response.body().data.lastId;
        newResponse.body().data = data;
        return newResponse;
    }
}
