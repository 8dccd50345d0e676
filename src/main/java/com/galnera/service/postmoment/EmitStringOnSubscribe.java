/*
 * Emits the stored failure code once and completes, which gives MomentUploadListener an Observable
 * it can move onto the main thread with observeOn.
 */
package com.galnera.service.postmoment;

import rx.Observable;
import rx.Subscriber;

class EmitStringOnSubscribe implements Observable.OnSubscribe<Object> {
    final MomentUploadListener listener;
    final String code;

    EmitStringOnSubscribe(MomentUploadListener listener, String code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        subscriber.onNext(code);
        subscriber.onCompleted();
    }
}
