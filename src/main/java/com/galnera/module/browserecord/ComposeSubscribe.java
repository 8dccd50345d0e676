/*
 * Defers the reconciled fetch until subscription. Each subscribe call subscribes to the request
 * Observable and routes its response through a new ComposeResponseSubscriber. The fields are
 * package-visible so that subscriber can read the records, context and repository.
 */
package com.galnera.module.browserecord;

import android.content.Context;

import com.galnera.component.net.model.FeedItem;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class ComposeSubscribe implements Observable.OnSubscribe<List<FeedItem>> {
    final Observable response;
    final List readRecords;
    final Context context;
    final BrowseRecordDataRepo mParent;

    ComposeSubscribe(BrowseRecordDataRepo parent, Observable response, List readRecords, Context context) {
        mParent = parent;
        this.response = response;
        this.readRecords = readRecords;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super List<FeedItem>> subscriber) {
        // Every downstream subscription triggers its own subscription to the request Observable.
        response.subscribe(new ComposeResponseSubscriber(this, subscriber));
    }

}
