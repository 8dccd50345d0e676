/*
 * Compresses one picked image, uploads it, then registers the uploaded url as a sticker and posts
 * the outcome on EventBus. onHandleWork reads an AliImage from the intent, compresses its file
 * with Luban and hands the result to uploadImage. A successful upload sets the url and calls
 * addSticker, which calls one of two StickerRepository endpoints depending on isImage. Each
 * callback path ends by counting down mWorkDone, which onHandleWork awaits so the job stays alive
 * until the asynchronous work finishes. Results go out as a com.galnera.action_ali_image_upload
 * event whose boolean is true for a registered sticker and false for every failure sent through
 * sendResult.
 */
package com.galnera.service.postimage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.Toasts;
import com.galnera.component.comment.UserSticker;
import com.galnera.component.creator.upload.UploadParams;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.commentv2.model.ImageResponse;
import com.galnera.component.commentv2.model.StickerImageResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Sticker;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.uploader.ImageUploader;
import com.galnera.utils.ImageTypeUtils;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PostImageService extends JobIntentService {
    private static final String TAG = "PostImageService";
    /**
     * Fixed id for enqueueWork: this class must always be queued with the same id, and
     * PostMomentService uses a different one (1442).
     */
    private static final int JOB_ID = 1444;
    /**
     * Latch for the job in progress. onHandleWork sets it before compression starts, and callbacks
     * on other threads count it down, hence volatile.
     */
    private volatile CountDownLatch mWorkDone;

    /**
     * From Android O on, work is queued through enqueueWork. On older versions the intent goes
     * straight to startService, so callers must pass an explicit intent for this service that
     * carries the AliImage under com.galnera.arg_data.
     */
    public static void start(Context context, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enqueueWork(context, PostImageService.class, JOB_ID, data);
        } else {
            context.startService(data);
        }
    }

    /**
     * Posts a result with the boolean false and releases the waiting job. Callers set errorCode
     * and message first. A null image still posts an event, just without data.
     */
    private void sendResult(final AliImage aliImage) {
        Bundle data = new Bundle();
        if (aliImage != null) {
            data.putSerializable("com.galnera.arg_data", aliImage);
        }
        data.putBoolean("com.galnera.arg_boolean", false);
        EventBus.getDefault().post(new Event("com.galnera.action_ali_image_upload", data));
        finishWork();
    }

    /**
     * Reads the volatile field once into a local so the null check and countDown use the same
     * latch. Counting down a latch already at zero does nothing, so repeated calls are harmless.
     */
    private void finishWork() {
        CountDownLatch latch = mWorkDone;
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * Registers an uploaded url as a sticker. A missing url produces a fresh AliImage with code
     * 11, so the caller's uuid and filePath are not in that event.
     */
    private void addSticker(final AliImage aliImage) {
        if (aliImage == null || ObjectUtils.isEmpty(aliImage.url)) {
            AliImage image = new AliImage();
            image.errorCode = "11";
            image.message = "阿里云返回 path 为空";
            sendResult(image);
        } else {
            // 添加图片表情
            if (aliImage.isImage) {
                // addImageSticker's response carries only a sticker id, which is wrapped in a new
                // Sticker inside a new UserSticker before the success event is posted.
                StickerRepository stickerRepository = new StickerRepository();
                stickerRepository.addImageSticker(aliImage.url)
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<ImageResponse>>>(true) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // Request errors give code 13, and a missing response, body or
                                // data gives code 12. Both are reported through sendResult with
                                // the boolean false.
                                aliImage.errorCode = "13";
                                aliImage.message = "服务端 sticker/add 接口返回异常";
                                sendResult(aliImage);
                            }

                            @Override
                            public void onNext(Response<HttpResponse<ImageResponse>> response) {
                                if (response == null || response.body() == null || response.body().data == null) {
                                    aliImage.errorCode = "12";
                                    aliImage.message = "服务端 sticker/add 接口返回为空";
                                    sendResult(aliImage);
                                    return;
                                }
                                ImageResponse imageResponse = response.body().data;
                                String stickerId = imageResponse.getSticker_id();
                                // Without a sticker id no event is posted, but finishWork still
                                // runs so onHandleWork can return.
                                if (stickerId != null) {
                                    aliImage.stickerInfo = new UserSticker();
                                    Sticker stickerInfo = new Sticker();
                                    stickerInfo.setStickerId(stickerId);
                                    aliImage.stickerInfo.setStickerInfo(stickerInfo);
                                    Bundle data = new Bundle();
                                    data.putSerializable("com.galnera.arg_data", aliImage);
                                    data.putBoolean("com.galnera.arg_boolean", true);
                                    EventBus.getDefault().post(new Event("com.galnera.action_ali_image_upload", data));
                                }
                                finishWork();
                            }
                        });
            } else {
                StickerRepository stickerRepository = new StickerRepository();
                // This endpoint returns a full UserSticker, and its path replaces the upload url,
                // so listeners receive the server's path rather than the uploaded one.
                stickerRepository.addStickerImage(aliImage.url)
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<StickerImageResponse>>>(true) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                aliImage.errorCode = "13";
                                aliImage.message = "服务端 sticker/add 接口返回异常";
                                sendResult(aliImage);
                            }

                            @Override
                            public void onNext(Response<HttpResponse<StickerImageResponse>> response) {
                                if (response == null || response.body() == null || response.body().data == null) {
                                    aliImage.errorCode = "12";
                                    aliImage.message = "服务端 sticker/add 接口返回为空";
                                    sendResult(aliImage);
                                    return;
                                }
                                StickerImageResponse imageResponse = response.body().data;
                                UserSticker sticker = imageResponse.getSticker();
                                if (sticker != null && sticker.getStickerInfo() != null) {
                                    Sticker stickerInfo = sticker.getStickerInfo();
                                    aliImage.url = stickerInfo.getPath();
                                    aliImage.stickerInfo = sticker;
                                    Bundle data = new Bundle();
                                    data.putSerializable("com.galnera.arg_data", aliImage);
                                    data.putBoolean("com.galnera.arg_boolean", true);
                                    EventBus.getDefault().post(new Event("com.galnera.action_ali_image_upload", data));
                                }
                                finishWork();
                            }
                        });
            }
        }
    }

    /**
     * Uploads the compressed file named by the entity. Progress callbacks are ignored.
     */
    private void uploadImage(final AliImage aliImage, STSUploadImageEntity entity) {
        new ImageUploader(getApplicationContext())
                .upload(new UploadParams(entity.imagePath), new ImageUploadCallback() {
                    @Override
                    public void onProgress(long current, long count) {
                    }

                    @Override
                    public void onFailure(final String code, final String message) {
                        // The failure code is re-emitted and handled on the main thread before
                        // sendResult. If that chain itself errors, the latch is still released so
                        // the job does not wait forever.
                        Observable.create(subscriber -> {
                            subscriber.onNext(code);
                            subscriber.onCompleted();
                        }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    aliImage.errorCode = code;
                                    aliImage.message = message;
                                    sendResult(aliImage);
                                }, error -> {
                                    error.printStackTrace();
                                    finishWork();
                                });
                    }

                    @Override
                    public void onSuccess(STSUploadImageResult result) {
                        // The uploaded url becomes aliImage.url, which addSticker then checks for
                        // emptiness before calling the server.
                        aliImage.url = result.imageUrl;
                        addSticker(aliImage);
                    }
                });
    }

    /**
     * Luban filter: image types 4 and 6 from ImageTypeUtils are left uncompressed. Every other
     * type, including unrecognised ones, is allowed to be compressed.
     */
    private static boolean isNeedCompress(String path) {
        int type = ImageTypeUtils.getImageType(new File(path));
        boolean result = true;
        switch (type) {
            case 4:
            case 6:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The method returns without posting any event when the intent has no AliImage or the
        // image has no file path. In that case no latch is created.
        final AliImage aliImage = (AliImage) intent.getSerializableExtra("com.galnera.arg_data");
        if (aliImage == null) {
            return;
        }
        if (ObjectUtils.isEmpty(aliImage.filePath)) {
            return;
        }
        // A fresh latch for each job, published to mWorkDone before launch() so every callback
        // finds it.
        final CountDownLatch workDone = new CountDownLatch(1);
        mWorkDone = workDone;
        // ignoreBy(1024) sets Luban's size threshold in KB below which files are not compressed.
        // Together with isNeedCompress, it decides which files are passed on as they are.
        Luban.with(this).load(aliImage.filePath)
                .ignoreBy(1024)
                .filter(path -> isNeedCompress(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file == null || !file.exists()) {
                            aliImage.errorCode = "111";
                            aliImage.message = "压缩图片后文件不存在";
                            sendResult(aliImage);
                            return;
                        }
                        // The size is counted in whole MiB by integer division. For example,
                        // 20,971,520 bytes gives 20 and is rejected with code 112 plus a toast,
                        // while 20,971,519 bytes gives 19 and goes on to upload.
                        if (FileUtils.getLength(file) / (1024 * 1024) >= 20) {
                            aliImage.errorCode = "112";
                            aliImage.message = "图片不能大于20mb";
                            sendResult(aliImage);
                            Toasts.showShort("请选择小于 20MB 的图片");
                            return;
                        }
                        // The compressed path replaces the original, so the upload and any
                        // AliImage reported later use it.
                        aliImage.filePath = file.getAbsolutePath();
                        STSUploadImageEntity entity = new STSUploadImageEntity(aliImage.filePath);
                        uploadImage(aliImage, entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        aliImage.errorCode = "113";
                        aliImage.message = "压缩图片出错";
                        sendResult(aliImage);
                    }
                }).launch();
        // Blocks the job thread until a callback counts down, so the JobIntentService does not
        // treat the work as finished while upload and registration are pending. On interrupt the
        // flag is restored and the method returns.
        try {
            workDone.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
