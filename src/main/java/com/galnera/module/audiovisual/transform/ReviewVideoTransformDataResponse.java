/*
 * Converts a review-video response into the feed response shape by wrapping each non-null FeedItem
 * in a VisualFeature. As an RxJava Func1 it can sit in a map step after the request Observable.
 * call always builds a fresh Response with a non-null HttpResponse body. The body's data stays
 * null when the input has nothing to show.
 */
package com.galnera.module.audiovisual.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.audiovisual.model.ReviewVideoDataResponse;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ReviewVideoTransformDataResponse implements Func1<Response<HttpResponse<ReviewVideoDataResponse>>, Response<HttpResponse<VisualFeedDataResponse>>> {

    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<ReviewVideoDataResponse>> response) {
        final Response<HttpResponse<VisualFeedDataResponse>> retResponse = new Response<>();
        retResponse.setBody(new HttpResponse<VisualFeedDataResponse>());
        // Any missing layer, or an empty dataList, returns the fresh response with data still
        // null, so callers must test body().data rather than body().
        if ((response == null)
                || (response.body() == null)
                || (response.body().data == null)
                || ObjectUtils.isEmpty(response.body().data.dataList)) {
            return retResponse;
        }
        // List data
        final VisualFeedDataResponse data = new VisualFeedDataResponse();
        final List<VisualFeature> list = new ArrayList<>();
        final ReviewVideoDataResponse item = response.body().data;
        final List<FeedItem> feedList = item.dataList;

        for (int i = 0; i < feedList.size(); ++i) {
            final FeedItem feedItem = feedList.get(i);
            // Null entries are skipped, so the output list can be shorter than dataList; for
            // example, 5 items with 1 null give 4 features.
            if (feedItem == null) {
                continue;
            }
            final VisualFeature visualItem = new VisualFeature();
            visualItem.feedItem = feedItem;
            visualItem.abtest = item.abtest;
            visualItem.requestId = item.requestId;
            // The response-level abtest and requestId go onto both the wrapper and the nested
            // video, and this changes the FeedItem objects of the input response in place.
            if (visualItem.feedItem.video != null) {
                visualItem.feedItem.video.abtest = item.abtest;
                visualItem.feedItem.video.request_id = item.requestId;
            }
            list.add(visualItem);
        }
        data.list = list;
        // The paging cursor is carried over as a string whatever its declared type, so a numeric
        // 120 becomes "120".
        data.lastId = String.valueOf(response.body().data.lastId);
        retResponse.body().data = data;
        return retResponse;
    }
}
