/*
 * Rx step that removes from a first-page feed response every item whose article id appears in a
 * list given at construction. Load-more responses, responses without items and an empty id list
 * leave the data as it is. Otherwise items are removed from the response's datalist in place, and
 * the same response is returned.
 */
package com.galnera.module.audiovisual.functions;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class RemoveDuplicateDataFunc implements Func1<Response<HttpResponse<FeedList>>, Response<HttpResponse<FeedList>>> {

    /**
     * Holds a copy of the ids passed to newInstance, so later changes to the caller's list do not
     * affect filtering.
     */
    private final List<String> articleIdList = new ArrayList<>();
    private boolean isLoadMore;


    private RemoveDuplicateDataFunc() {
    }

    public static RemoveDuplicateDataFunc newInstance(boolean isLoadMore, List<String> articleIdList) {
        RemoveDuplicateDataFunc removeDuplicateDataFunc = new RemoveDuplicateDataFunc();
        removeDuplicateDataFunc.isLoadMore = isLoadMore;
        if (ObjectUtils.isNotEmpty(articleIdList)) {
            removeDuplicateDataFunc.articleIdList.addAll(articleIdList);
        }
        return removeDuplicateDataFunc;
    }

    @Override
    public Response<HttpResponse<FeedList>> call(Response<HttpResponse<FeedList>> response) {


        if (response == null || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data.datalist)) {
            return response;
        }
        List<FeedItem> feedItemList = response.body().data.datalist;
        if (!isLoadMore) {
            if (ObjectUtils.isNotEmpty(articleIdList)) {
                // Walking backwards keeps the indices still to be visited valid after a removal:
                // for items [a, b, c] and ids [b], i=2 keeps c, i=1 removes b, and i=0 still finds
                // a.
                for (int i = feedItemList.size() - 1; i >= 0; i--) {
                    FeedItem feedItem = feedItemList.get(i);
                    // Null items and items without an article id can never match, so they are
                    // always kept.
                    if (feedItem == null) {
                        continue;
                    }
                    String aid = feedItem.getAid();
                    if (TextUtils.isEmpty(aid)) {
                        continue;
                    }
                    if (articleIdList.contains(aid)) {
                        feedItemList.remove(i);
                    }
                }
            }
        }
        return response;
    }
}
