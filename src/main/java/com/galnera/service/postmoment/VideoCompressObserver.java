package com.galnera.service.postmoment;

import android.text.TextUtils;

import com.galnera.component.rxvideoeditor.RxVideoEditor;
import com.galnera.module.moment.info.Moment;
import com.galnera.service.postmoment.model.STSUploadEntity;
import com.galnera.videoeditor.CompressResult;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Uploads the compressed video together with a cover image, extracting the first frame when the
 * moment has no cover.
 */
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
     * Compression errors are swallowed, so no failure event or draft update follows and the moment
     * stays at status 1.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(CompressResult compressResult) {
        if (!TextUtils.isEmpty(moment.videoFirstFrame)) {
            STSUploadEntity entity = new STSUploadEntity(compressResult.getVideoPath(), moment.videoFirstFrame, moment.localContent);
            service.uploadMomentMedia(moment, entity);
        } else {
            RxVideoEditor
                    .getFirstFrameFileByVideo(service.getApplicationContext(), compressResult.getVideoPath())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoverUploadAction(this, compressResult), new IgnoreErrorAction(this));
        }
    }
}
