/*
 * Error handler for first-frame extraction in VideoCompressObserver. It discards the throwable, so
 * no upload or failure event follows from that path.
 */
package com.galnera.service.postmoment;

import rx.functions.Action1;

class IgnoreErrorAction implements Action1<Throwable> {
    final VideoCompressObserver observer;

    IgnoreErrorAction(VideoCompressObserver observer) {
        this.observer = observer;
    }

    @Override
    public void call(Throwable throwable) {
        // ignore
    }
}
