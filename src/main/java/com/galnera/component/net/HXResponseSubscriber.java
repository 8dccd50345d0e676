/*
 * An RxJava subscriber base class that forwards each item to call(). On error it shows a generic
 * check toast for unknown-host or socket-timeout failures unless the toast was disabled.
 */
package com.galnera.component.net;

import com.galnera.R;
import com.galnera.common.Toasts;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

public abstract class HXResponseSubscriber<T> extends Subscriber<T> {

    /**
     * Set once by the constructor. When true, onError shows no toast at all.
     */
    private boolean mHideErrorToast;

    public HXResponseSubscriber() {
        this(false);
    }

    public HXResponseSubscriber(boolean hideErrorToast) {
        mHideErrorToast = hideErrorToast;
    }

    public abstract void call(T t);

    @Override
    public void onNext(T t) {
        call(t);
    }

    /**
     * Completion needs no handling here, so subclasses get an empty default.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof UnknownHostException && !mHideErrorToast) {
            Toasts.showShort(R.string.generic_check);
        }
        if (e instanceof SocketTimeoutException && !mHideErrorToast) {
            Toasts.showShort(R.string.generic_check);
        }
    }
}
