/*
 * Error handler for the main-thread hop in MomentUploadListener.onUploadFailure. It only prints
 * the stack trace.
 */
package com.galnera.service.postmoment;

import rx.functions.Action1;

class PrintErrorAction implements Action1<Throwable> {
    final MomentUploadListener listener;

    PrintErrorAction(MomentUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}
