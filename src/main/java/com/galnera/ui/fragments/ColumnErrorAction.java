/*
 * Handles a failure while filling read status for a loaded page by printing the stack trace only.
 */
package com.galnera.ui.fragments;

import rx.functions.Action1;

class ColumnErrorAction implements Action1<Throwable> {

    final ColumnListSubscriber subscriber;

    ColumnErrorAction(final ColumnListSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}
