/*
 * Passes a home-data response through unchanged. Along the way it caches the response's HomeData
 * and pushes its review channel to the ReviewFixedTabHandler listeners.
 */
package com.galnera.module.channel.tabcontrol.functions;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.HomeData;
import com.galnera.module.channel.tabcontrol.ReviewFixedTabHandler;
import com.galnera.module.user.HXCommonConfigCache;
import com.lzy.okgo.model.Response;

import rx.functions.Func1;

/**
 * 点评群组频道重新拉取频道配置的处理方法
 */
public class ReviewFixedTabValueChangedFunc implements Func1<Response<HttpResponse<HomeData>>, Response<HttpResponse<HomeData>>> {

    public static ReviewFixedTabValueChangedFunc newInstance() {
        return new ReviewFixedTabValueChangedFunc();
    }

    private ReviewFixedTabValueChangedFunc() {
    }

    @Override
    public Response<HttpResponse<HomeData>> call(Response<HttpResponse<HomeData>> response) {
        // When the response, its body or its data is missing, it is returned as is, with no
        // caching and no listener call.
        if (response == null || response.body() == null || response.body().data == null) {
            return response;
        }
        // The cache is updated before listeners are notified.
        HXCommonConfigCache.setIndexSettingData(response.body().data);
        ReviewFixedTabHandler.getInstance().doFetchReviewFixedChannelTabCompletely(response.body().data.reviewChannel);
        return response;
    }
}
