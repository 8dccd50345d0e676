/*
 * Shared RxJava subscriber for network calls that ignores completion and, on an I/O failure, shows
 * a short generic-check toast unless it was built with the suppress flag. A null throwable and
 * non-I/O errors produce no toast, and subclasses supply onNext.
 */
package com.galnera.component.net.observer;

import com.galnera.R;
import com.galnera.common.Toasts;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    /**
     * When true, onError shows no toast; the no-argument constructor leaves it false, so toasts
     * are shown by default.
     */
    private boolean mNotDisplayErrorToast;

    public ResponseSubscriber() {

    }

    public ResponseSubscriber(boolean mNotDisplayErrorToast) {
        this.mNotDisplayErrorToast = mNotDisplayErrorToast;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // A null error returns before any check, so nothing is shown.
        if (throwable == null) {
            return;
        }
        if(throwable instanceof UnknownHostException){
            if(!mNotDisplayErrorToast) {
                Toasts.showShort(R.string.generic_check);
            }
        }
        if(throwable instanceof SocketTimeoutException){
            if(!mNotDisplayErrorToast) {
                Toasts.showShort(R.string.generic_check);
            }
        }
        // Any IOException, including network failures not matched above, leads to the same generic
        // toast.
        if(throwable instanceof IOException){
            if(!mNotDisplayErrorToast) {
                Toasts.showShort(R.string.generic_check);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
