/*
 * Runs on the main thread after a video upload fails. It ignores the emitted code, marks the
 * listener's moment with status 3, saves the draft and posts the failure event.
 */
package com.galnera.service.postmoment;

import rx.functions.Action1;

class PublishFailureAction implements Action1<Object> {
    final MomentUploadListener listener;

    PublishFailureAction(MomentUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object s) {
        listener.moment.setPublishStatus(3);
        listener.service.saveDraft(listener.moment);
        listener.service.notifyPublishFailed(listener.moment);
    }
}
