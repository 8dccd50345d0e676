package com.galnera.module.uploader;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;

import rx.Observable;

/**
 * Static factories for image upload requests; each call builds a new request and returns a cold
 * Observable, so nothing is sent until it is subscribed.
 */
public class ImageUploader extends BaseModel {

    /**
     * Sends the file as the multipart field "image" together with the common parameters, and
     * parses the JSON reply into an UploadImage wrapper.
     */
    public static Observable<Response<HttpResponse<UploadImage>>> getUploadImageObservable(File file) {
        return OkGo.<HttpResponse<UploadImage>>post(UrlLoader.load(NetworkConstants.getMomentUploadimageUrl()))
                .params(CommonParams.build())
                .params("image", file)
                .converter(new JsonConverter<HttpResponse<UploadImage>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<UploadImage>>());
    }

    /**
     * Same request shape as the moment upload, aimed at a different endpoint; keep the field name
     * "image" in step with it.
     */
    public static Observable<Response<HttpResponse<UploadImage>>> getViewUploadImageObservable(File file) {
        return OkGo.<HttpResponse<UploadImage>>post(UrlLoader.load(NetworkConstants.getViewUploadImageUrl()))
                .params(CommonParams.build())
                .params("image", file)
                .converter(new JsonConverter<HttpResponse<UploadImage>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<UploadImage>>());
    }

}
