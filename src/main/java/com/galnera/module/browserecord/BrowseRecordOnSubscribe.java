/*
 * Adapts a pending network request into an Observable of feed items for one page of read records.
 * Each subscription subscribes to the request observable with a BrowseRecordRequestSubscriber.
 * That subscriber uses the stored fragment and record list to reconcile the results before passing
 * them on.
 */
package com.galnera.module.browserecord;

import com.galnera.component.net.model.FeedItem;
import com.galnera.component.readrecorder.HxReadRecord;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class BrowseRecordOnSubscribe implements Observable.OnSubscribe<List<FeedItem>> {

    final BrowseRecordVideoFragment         fragment;
    final Observable            requestObservable;
    final List<HxReadRecord> records;

    BrowseRecordOnSubscribe(BrowseRecordVideoFragment fragment, Observable requestObservable, List<HxReadRecord> data) {
        this.fragment = fragment;
        this.requestObservable = requestObservable;
        this.records = data;
    }

    @Override
    public void call(Subscriber<? super List<FeedItem>> subscriber) {
        requestObservable.subscribe(new BrowseRecordRequestSubscriber(this, subscriber));
    }
}
