/*
 * Called with the first-frame image taken from the compressed video. It builds an STSUploadEntity
 * from the compressed video path, that image as the cover and the moment's text, then starts the
 * upload through the observer's service.
 */
package com.galnera.service.postmoment;

import com.galnera.service.postmoment.model.STSUploadEntity;
import com.galnera.videoeditor.CompressResult;

import rx.functions.Action1;

class CoverUploadAction implements Action1<String> {
    final VideoCompressObserver observer;
    final CompressResult result;

    CoverUploadAction(VideoCompressObserver observer, CompressResult compressResult) {
        this.observer = observer;
        this.result = compressResult;
    }

    @Override
    public void call(String coverImagePath) {
        STSUploadEntity entity = new STSUploadEntity(result.getVideoPath(), coverImagePath, observer.moment.localContent);
        observer.service.uploadMomentMedia(observer.moment, entity);
    }
}
