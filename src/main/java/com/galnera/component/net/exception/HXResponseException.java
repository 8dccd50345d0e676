/*
 * Exception for failed network responses that can carry the server's Error next to the usual
 * message and cause. The constructors mirror those of Exception, and each has a variant that also
 * takes an Error. getResponseError returns that Error, or null when it was not given.
 */
package com.galnera.component.net.exception;

import androidx.annotation.Nullable;

import com.galnera.component.net.Error;

public class HXResponseException extends Exception {

    @Nullable
    private Error responseError;

    public HXResponseException() {
    }

    public HXResponseException(String detailMessage) {
        super(detailMessage);
    }

    public HXResponseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HXResponseException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Message and cause stay null here; only the Error is kept.
     */
    public HXResponseException(@Nullable Error error) {
       this.responseError=error;
    }


    public HXResponseException(String detailMessage,@Nullable Error error) {
        super(detailMessage);
        this.responseError=error;
    }

    public HXResponseException(String detailMessage, Throwable throwable, @Nullable Error error) {
        super(detailMessage, throwable);
        this.responseError=error;
    }

    public HXResponseException(Throwable throwable, @Nullable Error error) {
        super(throwable);
        this.responseError=error;
    }

    @Nullable
    public Error getResponseError() {
        return responseError;
    }
}
