/*
 * Converts a SearchList response into the feed response shape, wrapping each non-null FeedItem
 * from datalist in a VisualFeature. The returned Response is always new and always has a body. Its
 * data stays null when the input is missing or datalist is empty. No paging ids or other
 * list-level fields are copied.
 */
package com.galnera.module.audiovisual.datarepo.transform;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.SearchList;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class TransformSearchVideoDataResponse implements Func1<Response<HttpResponse<SearchList>>, Response<HttpResponse<VisualFeedDataResponse>>> {
    @Override
    public Response<HttpResponse<VisualFeedDataResponse>> call(Response<HttpResponse<SearchList>> response) {
        // The envelope is created before the checks so every return path gives a non-null body.
        Response<HttpResponse<VisualFeedDataResponse>> newResponse = new Response();
        newResponse.setBody(new HttpResponse<VisualFeedDataResponse>());

        // Any null link, or an empty datalist, ends here with data still null.
        if (response == null
                || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data.datalist)
        ) {
            return newResponse;
        }
        VisualFeedDataResponse data = new VisualFeedDataResponse();
        List<VisualFeature> visualFeatures = new ArrayList<>();
        SearchList searchList = response.body().data;
        List<FeedItem> feedItems = searchList.datalist;
        for (int index = 0; index < feedItems.size(); index++) {
            FeedItem feedItem = feedItems.get(index);
            // Null items are skipped; four entries with one null produce three features, in order.
            if (feedItem != null) {
                VisualFeature visualFeature = new VisualFeature();
                visualFeature.feedItem = feedItem;
                visualFeatures.add(visualFeature);
            }
        }
        // Only the list is set, so firstId and lastId keep the defaults of a new
        // VisualFeedDataResponse.
        data.list = visualFeatures;
        newResponse.body().data = data;
        return newResponse;
    }
}
