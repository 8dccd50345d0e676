/*
 * Receives ShortVideoUploader callbacks for one moment. On success it stores the returned video id
 * and cover url on the moment and calls publishMoment. On failure it re-emits the code on the main
 * thread, where PublishFailureAction fails the moment and PrintErrorAction handles errors in that
 * hop. The failure message is not used, and progress is ignored.
 */
package com.galnera.service.postmoment;

import com.galnera.module.moment.info.Moment;
import com.galnera.service.postmoment.model.STSUploadResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class MomentUploadListener implements OnUploadShortVideoListener {
    final PostMomentService service;
    final Moment moment;

    MomentUploadListener(PostMomentService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void onUploadProgressChanged(long count, long current) {

    }

    @Override
    public void onUploadFailure(final String code, final String message) {
        Observable.create(new EmitStringOnSubscribe(this, code)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PublishFailureAction(this), new PrintErrorAction(this));
    }

    @Override
    public void onUploadSuccess(STSUploadResult result) {
        moment.video_id = result.videoId;
        moment.video_cover = result.imageUrl;
        service.publishMoment(moment);
    }
}
