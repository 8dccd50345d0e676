/*
 * Builds OkGo multipart POST requests that carry the shared CommonParams plus one request-specific
 * field, and exposes each as an RxJava Observable of the JSON-parsed HttpResponse. The two static
 * builders send a File under "image" to two different endpoints. upload() is the only method that
 * subscribes by itself: it uses the first builder on the io scheduler and maps the result onto an
 * ImageUploadCallback. submitSticker posts an already-uploaded URL together with a material type.
 * The uploader keeps no state, so nothing links one call to the next.
 */
package com.galnera.module.uploader;

import android.content.Context;

import com.galnera.component.commentv2.model.ImageResponse;
import com.galnera.component.creator.upload.UploadParams;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.service.postimage.ImageUploadCallback;
import com.galnera.service.postimage.MaterialType;
import com.galnera.service.postimage.STSUploadImageResult;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ImageUploader extends BaseModel {

    public static Observable<Response<HttpResponse<UploadImage>>> getUploadImageObservable(File file) {
        // The empty braces create an anonymous subclass of JsonConverter, which records
        // HttpResponse<UploadImage> in the subclass's superclass signature, where reflection can
        // read it at runtime.
        return OkGo.<HttpResponse<UploadImage>>post(UrlLoader.load(NetworkConstants.getMomentUploadimageUrl()))
                .params(CommonParams.build())
                .params("image", file)
                .converter(new JsonConverter<HttpResponse<UploadImage>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<UploadImage>>());
    }

    /**
     * This is the same request as getUploadImageObservable and differs only in the endpoint URL.
     */
    public static Observable<Response<HttpResponse<UploadImage>>> getViewUploadImageObservable(File file) {
        return OkGo.<HttpResponse<UploadImage>>post(UrlLoader.load(NetworkConstants.getViewUploadImageUrl()))
                .params(CommonParams.build())
                .params("image", file)
                .converter(new JsonConverter<HttpResponse<UploadImage>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<UploadImage>>());
    }

    /**
     * The Context is not stored, so every instance behaves the same and can be freely recreated.
     */
    public ImageUploader(Context context) {
    }

    /**
     * Uploads one picture (to the app's image upload) and answers on the upload's thread with its
     * address, or with the failure.
     */
    public void upload(UploadParams params, ImageUploadCallback callback) {
        // The Subscription returned by subscribe is discarded, so the caller has no handle to
        // cancel an upload once it has started.
        getUploadImageObservable(new File(params.imagePath))
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UploadImage>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<UploadImage>> response) {
                        // A null response, body or data collapses to null here, so each of these
                        // cases takes the failure branch below instead of throwing.
                        UploadImage image = response == null || response.body() == null ? null : response.body().data;
                        // An answer with no img_url counts as a failure even when a uuid is
                        // present. Code "12" marks an empty answer, while "13" marks a transport
                        // or parse error.
                        if (image == null || image.img_url == null) {
                            callback.onFailure("12", "upload answered no picture");
                            return;
                        }
                        // The uuid is passed on unchecked and may be null.
                        callback.onSuccess(new STSUploadImageResult(image.uuid, image.img_url));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // String.valueOf turns a null exception message into the literal text
                        // "null", so the callback never receives a null reason.
                        callback.onFailure("13", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Files an uploaded picture with the material service; its answer carries the picture's id.
     */
    public Observable<Response<HttpResponse<ImageResponse>>> submitSticker(String url, MaterialType materialType) {
        // materialType.name() sends the enum constant's declared name, so renaming a MaterialType
        // constant changes the value sent. The returned Observable is cold, and the caller picks
        // its schedulers and subscribes.
        return OkGo.<HttpResponse<ImageResponse>>post(UrlLoader.load(NetworkConstants.getAddAliUrl()))
                .params(CommonParams.build())
                .params("url", url)
                .params("material_type", materialType.name())
                .converter(new JsonConverter<HttpResponse<ImageResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ImageResponse>>());
    }
}
