/*
 * Runs a talk-image pipeline as background work. onHandleWork reads an AliImage from the intent,
 * Luban compresses the file, ImageUploader uploads it, and submitSticker registers the returned
 * URL. One AliImage instance is shared by every stage and callback: each stage fills in filePath,
 * url, uuid or errorCode and message, then hands it on or posts it. Failures set a stage-specific
 * error code and go through postUploadEvent, while uploadSticker builds the success event itself.
 */
package com.galnera.component.creator.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.Toasts;
import com.galnera.component.commentv2.model.ImageResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.uploader.ImageUploader;
import com.galnera.service.postimage.AliImage;
import com.galnera.service.postimage.ImageUploadCallback;
import com.galnera.service.postimage.MaterialType;
import com.galnera.service.postimage.STSUploadImageResult;
import com.galnera.utils.ImageTypeUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses one image, uploads it, then registers it as a talk sticker. Every outcome is reported
 * by posting an Event with action "com.galnera.action_ali_image_upload_talk"; the boolean
 * extra is true only on sticker success.
 */
public class PostTalkImageService extends JobIntentService {

    private static final String LOG_TAG = "PostTalkImageService";
    /**
     * JobIntentService.enqueueWork uses this id to find the service's work queue, so it must stay
     * the same for every call made for this class.
     */
    private static final int JOB_ID = 1445;

    /**
     * On API 26 and later the work goes through JobIntentService.enqueueWork; on older releases
     * the intent is passed straight to startService, so the caller's intent has to target this
     * service.
     */
    public static void enqueue(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobIntentService.enqueueWork(context, PostTalkImageService.class, JOB_ID, intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The key "com.galnera.arg_data" must match the one used when building the intent and the
        // one read by event receivers.
        final AliImage aliImage = (AliImage)intent.getSerializableExtra("com.galnera.arg_data");

        // A missing payload or an empty file path ends the job right away, and no event is posted,
        // so listeners hear nothing for that request.
        if (aliImage == null) {
            return;
        }

        if (ObjectUtils.isEmpty(aliImage.filePath)) {
            return;
        }

        // Luban writes the compressed copy and reports through the listener. Files under the
        // ignoreBy size of 1024 KB and files rejected by isCompressible are passed on without
        // compression.
        Luban.with(this)
                .load(aliImage.filePath)
                .ignoreBy(1024)
                .filter(filePath -> {
                    return isCompressible(filePath);
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Compression can yield no file; code 111 reports that before any size
                        // check.
                        if (file == null || !file.exists()) {
                            aliImage.errorCode = "111";
                            aliImage.message = "压缩图片后文件不存在";
                            postUploadEvent(aliImage);
                            return;
                        }
                        // 判断大小，不小于 20MB 时提示
                        double fileLength = (double)FileUtils.getLength(file) / 1024 / 1024;
                        // Bytes are divided by 1024 twice to get megabytes. For example,
                        // 25,165,824 bytes gives 24.0 and is rejected with code 112 and a toast,
                        // while 19.9 passes.
                        if (fileLength >= 20) {
                            aliImage.errorCode = "112";
                            aliImage.message = "图片不能大于20mb";
                            postUploadEvent(aliImage);
                            Toasts.showShort("请选择小于 20MB 的图片");
                            return;
                        }
                        // The compressed path replaces the original in aliImage, so the upload and
                        // every later event payload refer to the compressed copy.
                        aliImage.filePath = file.getAbsolutePath();
                        UploadParams uploadParams = new UploadParams(aliImage.filePath);
                        // The same IMG_TALK type is passed again to submitSticker when the sticker
                        // is registered.
                        uploadParams.materialType = MaterialType.IMG_TALK;
                        uploadImage(aliImage, uploadParams);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 113 covers any exception Luban raises while compressing.
                        aliImage.errorCode = "113";
                        aliImage.message = "压缩图片出错";
                        postUploadEvent(aliImage);
                    }
                }).launch();
    }

    /**
     * Any type value from ImageTypeUtils other than 4 and 6, unknown ones included, lets Luban
     * compress the file.
     */
    private static boolean isCompressible(String image) {
        int imageType = ImageTypeUtils.getImageType(new File(image));
        // 类型为 4 或 6 的图片不压缩
        return imageType != 4 && imageType != 6;
    }

    /**
     * Every event posted here carries false. A null image still produces an event, only without
     * the data extra.
     */
    private void postUploadEvent(AliImage aliImage) {
        Bundle bundle = new Bundle();
        if (aliImage != null) {
            bundle.putSerializable("com.galnera.arg_data", aliImage);
        }
        bundle.putBoolean("com.galnera.arg_boolean", false);
        EventBus.getDefault().post(new Event("com.galnera.action_ali_image_upload_talk", bundle));
    }

    /**
     * The uploader is built with the application context. On success it stores imageUrl on
     * aliImage and chains to uploadSticker; on failure it copies the uploader's code and message
     * onto aliImage.
     */
    private void uploadImage(AliImage aliImage, UploadParams uploadParams) {
        ImageUploader imageUploader = new ImageUploader(getApplicationContext());
        imageUploader.upload(uploadParams, new ImageUploadCallback() {
            @Override
            public void onSuccess(STSUploadImageResult uploadImageResult) {
                aliImage.url = uploadImageResult.imageUrl;
                uploadSticker(aliImage);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // 切回主线程后再发送失败事件
                Observable.unsafeCreate(subscriber -> {
                    // emitValue emits the error code once and completes, so the subscriber below
                    // runs exactly once on the main thread; anything thrown there is printed by
                    // printStackTrace.
                    emitValue(errorCode, subscriber);
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                    postError(aliImage, errorCode, message, value);
                }, Throwable::printStackTrace);
            }

            private void postError(AliImage aliImage, String errorCode, String message, Object value) {
                aliImage.errorCode = errorCode;
                aliImage.message = message;
                postUploadEvent(aliImage);
            }

            private static void emitValue(String errorCode, Subscriber<? super String> subscriber) {
                subscriber.onNext(errorCode);
                subscriber.onCompleted();
            }


            // Progress is not passed on to listeners.
            @Override
            public void onProgress(long uploadedLength, long totalLength) {
            }

        });
    }

    private void uploadSticker(final AliImage aliImage) {
        // Code 11 is posted on a new AliImage, so receivers get none of the original image's
        // fields, such as its file path.
        if (aliImage == null || ObjectUtils.isEmpty(aliImage.url)) {
            AliImage errorImage = new AliImage();
            errorImage.errorCode = "11";
            errorImage.message = "阿里云返回 path 为空";
            postUploadEvent(errorImage);
            return;
        }
        if (aliImage.isImage) {
            ImageUploader imageUploader = new ImageUploader(null);
            imageUploader.submitSticker(aliImage.url, MaterialType.IMG_TALK)
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<ImageResponse>>>(true) {
                        @Override
                        public void onError(Throwable e) {
                            // super.onError runs first so the base subscriber still does its own
                            // handling; code 13 is posted after it.
                            super.onError(e);
                            aliImage.errorCode = "13";
                            aliImage.message = "服务端 sticker/add 接口返回异常";
                            postUploadEvent(aliImage);
                        }

                        @Override
                        public void onNext(Response<HttpResponse<ImageResponse>> response) {
                            // A null response, body or data is reported as code 12, which keeps an
                            // empty reply apart from transport errors, which reach onError as 13.
                            if (response == null
                                    || response.body() == null
                                    || response.body().data == null) {
                                aliImage.errorCode = "12";
                                aliImage.message = "服务端 sticker/add 接口返回为空";
                                postUploadEvent(aliImage);
                                return;
                            }
                            ImageResponse data = response.body().data;
                            // The picture's uuid is the id sticker/add answers; a response without one posts no event at all, neither success nor
                            // failure.
                            if (data.getSticker_id() != null) {
                                aliImage.uuid = data.getSticker_id();
                                // Success builds its own bundle rather than calling
                                // postUploadEvent, because that helper always writes false.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("com.galnera.arg_data", aliImage);
                                bundle.putBoolean("com.galnera.arg_boolean", true);
                                EventBus.getDefault().post(new Event("com.galnera.action_ali_image_upload_talk", bundle));
                            }
                        }
                    });
        }
    }
}
