/*
 * Turns clicks on a set of views into an RxJava Observable of View: views are collected with
 * addOnClickListener, and on subscribe one shared listener is set on each and emits the clicked
 * view while the subscriber is still subscribed. Unsubscribing clears each listener and empties
 * the list.
 */
package com.galnera.component.video.recorder.camera;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public class ViewClickOnSubscribe implements Observable.OnSubscribe<View> {
    private List<View> clickViews = new ArrayList<>();

    public void addOnClickListener(View view) {
        clickViews.add(view);
    }

    @Override
    public void call(final Subscriber<? super View> subscriber) {
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(v);
                }
            }
        };
        for (View view : clickViews) {
            view.setOnClickListener(onClickListener);
        }
        // Views must be added before subscribing; after unsubscribe the list is empty, so a new
        // subscription reaches no views until they are added again. MainThreadSubscription runs
        // onUnsubscribe on the main thread.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                Iterator<View> iterator = clickViews.iterator();
                while (iterator.hasNext()) {
                    View view = iterator.next();
                    view.setOnClickListener(null);
                    iterator.remove();
                }
            }
        });
    }
}
