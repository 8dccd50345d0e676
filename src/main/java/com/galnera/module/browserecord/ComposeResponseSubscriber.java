/*
 * Receives the HTTP response for a ComposeSubscribe and forwards a result to that subscription's
 * subscriber. It reads the records, context and repository from the ComposeSubscribe it was built
 * with. On success it reconciles the records through the repository and emits the data list. On
 * error it passes the failure on.
 */
package com.galnera.module.browserecord;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.lzy.okgo.model.Response;

import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.Subscriber;

class ComposeResponseSubscriber extends SubscriberExtension<Response<HttpResponse<List<FeedItem>>>> {

    final Subscriber subscriber;
    final ComposeSubscribe composeSubscribe;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only the error is forwarded; the downstream subscriber gets no onNext and no
        // onCompleted.
        subscriber.onError(e);
    }

    @Override
    public void onCall(Response<HttpResponse<List<FeedItem>>> response) {
        // A missing response, body or data list makes the downstream subscriber receive null
        // instead of a list.
        boolean hasData = response != null && response.body() != null && response.body().data != null;
        if (hasData) {
            List<FeedItem> feedItems = response.body().data;
            int size = feedItems.size();
            // Equal counts pair records and items by index. Any other count, for example 3 records
            // against 2 items, matches by aid and deletes records that have no match.
            if (size == composeSubscribe.readRecords.size()) {
                composeSubscribe.mParent.handleDataSizeSame(composeSubscribe.context, feedItems, composeSubscribe.readRecords);
            } else {
                composeSubscribe.mParent.handleDataSizeDiff(composeSubscribe.context, feedItems, composeSubscribe.readRecords);
            }
            // The emitted list is the same one the handlers just modified in place.
            subscriber.onNext(response.body().data);
        } else {
            subscriber.onNext(null);
        }
        // Completion follows exactly one onNext on both the data path and the null path.
        subscriber.onCompleted();
    }

    ComposeResponseSubscriber(final ComposeSubscribe composeSubscribe, Subscriber subscriber) {
        this.composeSubscribe = composeSubscribe;
        this.subscriber = subscriber;
    }
}
