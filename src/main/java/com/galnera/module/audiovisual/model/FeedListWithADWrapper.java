/*
 * Carries a channel's feed response, its ad list and whether the page is a load-more page, and on
 * request merges the ads into a first page's feed. getProcessedResponse hands the feed items and
 * the ads to NewsFeedListHandlerV2, then writes the handler's list back into the same response
 * body.
 */
package com.galnera.module.audiovisual.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.baichuan.handler.NewsFeedListHandlerV2;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.lzy.okgo.model.Response;

import java.util.Collections;
import java.util.List;

public class FeedListWithADWrapper {
    private int channelId;
    private boolean isLoadMore;
    private Response<HttpResponse<FeedList>> response;
    private List<ADData> adDataList;

    public static FeedListWithADWrapper newInstance(int channelId, boolean isLoadMore, Response<HttpResponse<FeedList>> response, List<ADData> adDataList) {
        FeedListWithADWrapper wrapper = new FeedListWithADWrapper(channelId, isLoadMore, response, adDataList);
        return wrapper;
    }

    private FeedListWithADWrapper() {

    }

    public FeedListWithADWrapper(int channelId, boolean isLoadMore, Response<HttpResponse<FeedList>> response, List<ADData> adDataList) {
        this.channelId = channelId;
        this.isLoadMore = isLoadMore;
        this.response = response;
        this.adDataList = adDataList;
    }

    /**
     * Returns the same response object it holds, changed in place. Load-more pages, and responses
     * whose body, data or item list is missing or empty, come back untouched.
     */
    public Response<HttpResponse<FeedList>> getProcessedResponse() {
        if (isLoadMore) {
            return response;

        }
        if (response == null || response.body() == null || response.body().data == null || ObjectUtils.isEmpty(response.body().data.datalist)) {
            return response;
        }
        List<FeedItem> feedList = response.body().data.datalist;
        // With no ads, the feed list is left exactly as the server sent it.
        if (ObjectUtils.isNotEmpty(adDataList)) {
            NewsFeedListHandlerV2 handler = new NewsFeedListHandlerV2(channelId, true, false, Collections.emptyList(), feedList, null, Collections.emptyList(), adDataList);
            handler.setIgnoreParallaxADData(true);
            // Overwrites datalist on the response body itself, so any code holding this response
            // sees the merged list.
            response.body().data.datalist = handler.getProcessedFeedList();
        }
        return response;
    }
}
