/*
 * Lets a subscriber implement only onCall: each item goes to onCall, while completion and errors
 * are dropped silently.
 */
package com.galnera.component.rxextension;

import rx.Subscriber;

public abstract class SubscriberExtension<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(T t) {
        onCall(t);
    }

    public abstract void onCall(T t);
}
