/*
 * Deprecated Rx step that post-processes a feed response before it reaches the list, merging ad
 * entries into the first page's items through NewsFeedListHandlerV2. Load-more pages and responses
 * without items pass through untouched. Otherwise the response's datalist is replaced in place and
 * the same response object is returned.
 */
package com.galnera.module.audiovisual.functions;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.baichuan.handler.NewsFeedListHandlerV2;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

@Deprecated
public class ADDataCombineFunc implements Func1<Response<HttpResponse<FeedList>>, Response<HttpResponse<FeedList>>> {

    private boolean isLoadMore;
    private int channelId;


    private ADDataCombineFunc() {
    }

    /**
     * The private constructor forces callers through this factory, which fixes the page mode and
     * the channel for one request.
     */
    public static ADDataCombineFunc newInstance(boolean isLoadMore, int channelId) {
        ADDataCombineFunc adDataCombineFunc = new ADDataCombineFunc();
        adDataCombineFunc.channelId = channelId;
        adDataCombineFunc.isLoadMore = isLoadMore;
        return adDataCombineFunc;
    }

    @Override
    public Response<HttpResponse<FeedList>> call(Response<HttpResponse<FeedList>> response) {
        // Only a first page or a refresh is processed; later pages come back exactly as they
        // arrived.
        if (isLoadMore) {
            return response;
        }

        if (response == null || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data.datalist)) {
            return response;
        }
        List<FeedItem> feedItemList = response.body().data.datalist;
        final ArrayList<ADData> mADList = new ArrayList<>();

        // The merge runs only when the ad list has entries; otherwise the response is returned
        // unchanged.
        if (ObjectUtils.isNotEmpty(mADList)) {
            NewsFeedListHandlerV2 newsFeedListHandler = new NewsFeedListHandlerV2(channelId,
                    true,
                    false,
                    Collections.emptyList(),
                    feedItemList, null,
                    Collections.emptyList(),
                    mADList);
            // The handler is told to ignore parallax ad data before its processed list replaces
            // the response's items.
            newsFeedListHandler.setIgnoreParallaxADData(true);
            response.body().data.datalist = newsFeedListHandler.getProcessedFeedList();
        }
        return response;
    }
}
