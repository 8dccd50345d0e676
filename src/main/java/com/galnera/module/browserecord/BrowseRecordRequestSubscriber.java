/*
 * Handles the feed-item response for one page of read records. It reconciles the items with the
 * stored records through the fragment, then forwards the list and a completion to the downstream
 * subscriber. Errors pass straight through after the base class handles them.
 */
package com.galnera.module.browserecord;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.lzy.okgo.model.Response;

import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.Subscriber;

class BrowseRecordRequestSubscriber extends SubscriberExtension<Response<HttpResponse<List<FeedItem>>>> {

    final BrowseRecordOnSubscribe         onSubscribe;
    final Subscriber subscriber;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        subscriber.onError(e);
    }

    @Override
    public void onCall(Response<HttpResponse<List<FeedItem>>> listResponse) {
        // A null response, body or data counts as failure, and the downstream then receives null
        // instead of an error.
        boolean isSuccess = listResponse != null && listResponse.body() != null
                && listResponse.body().data != null;
        if (isSuccess) {
            List<FeedItem> items = listResponse.body().data;
            // When the counts match, items are paired with records by position; otherwise each
            // record is looked up by aid, and records with no matching item are deleted.
            if (items.size() == onSubscribe.records.size()) {
                onSubscribe.fragment.syncRecordsByIndex(items, onSubscribe.records);
            } else {
                onSubscribe.fragment.syncRecordsByAid(items, onSubscribe.records);
            }
            subscriber.onNext(listResponse.body().data);
        } else {
            subscriber.onNext(null);
        }
        // Completion follows the single onNext in both branches, so each request yields exactly
        // one emission.
        subscriber.onCompleted();
    }

    BrowseRecordRequestSubscriber(BrowseRecordOnSubscribe onSubscribe, Subscriber subscriber) {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }
}
