/*
 * Converts a FeedList response into the feed response shape, wrapping each non-null FeedItem in a
 * VisualFeature. The list-level abtest and request_id values are copied onto every feature and
 * also onto each item's video object. firstId and lastId are then converted to strings. The
 * returned Response is always new and always has a body, while its data stays null when the input
 * is missing or datalist is empty.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class TransformDataResponse implements Func1<Response<HttpResponse<FeedList>>, Response<HttpResponse<VisualFeedDataResponse>>> {
    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<FeedList>> response) {
        // The envelope is built up front so the early return still gives callers a non-null body.
        Response<HttpResponse<VisualFeedDataResponse>> newResponse = new Response();
        newResponse.setBody(new HttpResponse<VisualFeedDataResponse>());

        // A null response, body or payload, or an empty datalist, returns the envelope with data
        // still null.
        if (response == null
                || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data.datalist)
        ) {
            return newResponse;
        }
        VisualFeedDataResponse data = new VisualFeedDataResponse();
        List<VisualFeature> visualFeatures = new ArrayList<>();
        FeedList feedList = response.body().data;
        List<FeedItem> feedItems = feedList.datalist;
        for (int index = 0; index < feedItems.size(); index++) {
            FeedItem feedItem = feedItems.get(index);
            // Null entries are skipped, so positions in the result can differ from positions in
            // datalist.
            if (feedItem != null) {
                VisualFeature visualFeature = new VisualFeature();

                visualFeature.feedItem = feedItem;
                // The same abtest and request_id go on every feature taken from this one FeedList.
                visualFeature.abtest = feedList.abtest;
                visualFeature.requestId = feedList.request_id;
                // Writing these values onto the video changes the FeedItem taken from the input,
                // not a copy, so anything else holding that item sees them too; items with no
                // video skip this step.
                if (visualFeature.feedItem.video != null) {
                    visualFeature.feedItem.video.abtest = feedList.abtest;
                    visualFeature.feedItem.video.request_id = feedList.request_id;
                }

                visualFeatures.add(visualFeature);
            }
        }
        data.list = visualFeatures;
        // String.valueOf turns each id into text; a numeric lastId of 1024 becomes "1024".
        data.firstId = String.valueOf(response.body().data.firstId);
        data.lastId = String.valueOf(response.body().data.lastId);
        newResponse.body().data = data;
        return newResponse;
    }
}
