/*
 * Receives the compressed video and starts its upload together with a cover image. If the moment
 * already has a first-frame image, that image is used at once. Otherwise a first frame is taken
 * from the compressed video, and CoverUploadAction starts the upload on the main thread.
 * onCompleted does nothing, so only onNext starts an upload.
 */
package com.galnera.service.postmoment;

import android.text.TextUtils;

import com.galnera.base.App;
import com.galnera.component.rxvideoeditor.RxVideoEditor;
import com.galnera.module.moment.info.Moment;
import com.galnera.service.postmoment.model.STSUploadEntity;
import com.galnera.videoeditor.CompressResult;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class VideoCompressObserver implements Observer<CompressResult> {
    final PostMomentService service;
    final Moment moment;


    VideoCompressObserver(PostMomentService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A failed compression fails the publish: status 3, the draft saved and listeners told. This
     * runs on the job's thread, so, as for a failed upload, that is done on the main thread.
     */
    @Override
    public void onError(Throwable throwable) {
        App.getMainHandler().post(() -> {
            moment.setPublishStatus(3);
            service.saveDraft(moment);
            service.notifyPublishFailed(moment);
        });
    }

    @Override
    public void onNext(CompressResult compressResult) {
        // A null or empty videoFirstFrame counts as missing, since TextUtils.isEmpty treats both
        // the same. The compressed path, not waitCompressVideoPath, is always the one uploaded or
        // used for extraction.
        if (!TextUtils.isEmpty(moment.videoFirstFrame)) {
            STSUploadEntity entity = new STSUploadEntity(compressResult.getVideoPath(), moment.videoFirstFrame, moment.localContent);
            service.uploadMomentMedia(moment, entity);
        } else {
            RxVideoEditor.getFirstFrameFileByVideo(service.getApplicationContext(), compressResult.getVideoPath())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoverUploadAction(this, compressResult), new IgnoreErrorAction(this));
        }
    }
}
