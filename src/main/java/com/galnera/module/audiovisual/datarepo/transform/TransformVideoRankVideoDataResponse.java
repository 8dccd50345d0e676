/*
 * Converts a response whose payload is a plain list of FeedItem into the feed response shape. Each
 * non-null item is added to data.list as its own VisualFeature. The returned Response is always
 * new and always has a body, and its data stays null when the input is missing or the list is
 * empty. No paging ids are set.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class TransformVideoRankVideoDataResponse implements Func1<Response<HttpResponse<List<FeedItem>>>, Response<HttpResponse<VisualFeedDataResponse>>> {
    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<List<FeedItem>>> response) {
        // The envelope exists before the checks, so the early return still gives a non-null body.
        Response<HttpResponse<VisualFeedDataResponse>> newResponse = new Response();
        newResponse.setBody(new HttpResponse<VisualFeedDataResponse>());
        // A null response, body or payload, or an empty list, returns with data still null.
        if (response == null
                || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data)
        ) {
            return newResponse;
        }

        List<FeedItem> feedItems = response.body().data;
        VisualFeedDataResponse data = new VisualFeedDataResponse();
        // The list is created before the loop so items can be appended to it directly.
        data.list = new ArrayList<>();
        for (int index = 0; index < feedItems.size(); index++) {
            FeedItem feedItem = feedItems.get(index);
            // Null items are dropped; for example, two items with one null give a single feature.
            if (feedItem != null) {
                VisualFeature visualFeature = new VisualFeature();
                visualFeature.feedItem = feedItem;
                data.list.add(visualFeature);
            }
        }
        newResponse.body().data = data;
        return newResponse;
    }
}
