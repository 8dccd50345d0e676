/*
 * Uploads a short video and its cover image to the Alibaba Cloud VOD service, using temporary STS
 * credentials fetched from the app's server. upload and uploadPublishReview differ only in which
 * endpoint issues the token. Each creates a new VOD client, requests the token on an IO thread
 * and, back on the main thread, stores it in the entity and hands off to reqUploadShortVideo. That
 * method configures the upload session and relays the SDK's success, failure and progress
 * callbacks to the listener. A missing token is reported to the listener as a failure with a null
 * code.
 */
package com.galnera.service.postmoment;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.galnera.R;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.service.postmoment.model.STSToken;
import com.galnera.service.postmoment.model.STSUploadEntity;
import com.galnera.service.postmoment.model.STSUploadResult;
import com.galnera.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 短视频上传器
 */

public class ShortVideoUploader {

    private static final String TAG = ShortVideoUploader.class.getSimpleName();

    /**
     * Replaced on every upload or uploadPublishReview call. reqUploadShortVideo and the
     * token-expiry callback use whichever client was created last, so reqUploadShortVideo needs
     * one of those two methods to have run first.
     */
    private VODSVideoUploadClient vodsVideoUploadClient;

    /**
     * Used to create the VOD client and to read the token-failure message string.
     */
    private Context context;

    public ShortVideoUploader(Context context) {
        this.context = context;
    }


    /**
     * 开始上传
     *
     * @param uploadEntity     {@link STSUploadEntity} 开始上传所需的必要信息
     * @param onUploadListener {@link OnUploadShortVideoListener} 上传监听器, 回调
     */
    public void upload(final STSUploadEntity uploadEntity, final OnUploadShortVideoListener onUploadListener) {
        // The client is created and initialised before the token request, so it is ready when the
        // token arrives.
        vodsVideoUploadClient = new VODSVideoUploadClientImpl(context);
        vodsVideoUploadClient.init();
        // subscribeOn runs the request off the main thread. observeOn delivers onNext on the main
        // thread, so reqUploadShortVideo and any listener call start there.
        getSTSTokenObservable()
                .subscribeOn(Schedulers.io()) // 请求可以在 IO 线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<STSToken>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<STSToken>> response) {
                        // The response, its body or its data may each be null. Any of these counts
                        // as a failed token fetch, and no upload is attempted.
                        if (response != null && response.body() != null && response.body().data != null) {
                            // The token is written into the caller's entity, which
                            // reqUploadShortVideo reads its credentials from.
                            uploadEntity.stsToken = response.body().data;
                            reqUploadShortVideo(uploadEntity, onUploadListener);
                        } else if (null != onUploadListener) {
                            // The error code is null here, while failures from the SDK carry the
                            // SDK's own code.
                            onUploadListener.onUploadFailure(null, context.getString(R.string.fetch_token_failure));
                        }
                    }
                });
    }

    /**
     * Same flow as upload, but the token comes from the review-publish endpoint via
     * getReviewPublishSTSTokenObservable.
     */
    public void uploadPublishReview(final STSUploadEntity uploadEntity, final OnUploadShortVideoListener onUploadListener) {
        vodsVideoUploadClient = new VODSVideoUploadClientImpl(context);
        vodsVideoUploadClient.init();
        getReviewPublishSTSTokenObservable()
                .subscribeOn(Schedulers.io()) // 请求可以在 IO 线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<STSToken>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<STSToken>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            uploadEntity.stsToken = response.body().data;
                            reqUploadShortVideo(uploadEntity, onUploadListener);
                        } else if (null != onUploadListener) {
                            onUploadListener.onUploadFailure(null, context.getString(R.string.fetch_token_failure));
                        }
                    }
                });
    }

    /**
     * Requires uploadEntity.stsToken with its Credentials, and an initialised
     * vodsVideoUploadClient. Any exception while building the session or starting the upload, such
     * as a null token or client, is caught and only printed, and the listener receives no
     * callback.
     */
    public void reqUploadShortVideo(final STSUploadEntity uploadEntity, final OnUploadShortVideoListener uploadShortVideoListener) {
        try {
            // 配置本次上传的参数（可选）
            VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                    .setMaxRetryCount(2) // 网络不稳定时SDK重试次数
                    .setConnectionTimeout(30 * 1000) // 网络连接超时时间，单位毫秒
                    .setSocketTimeout(30 * 1000) // Socket超时时间，单位毫秒
                    .build();
            // 设置上传的视频的信息， 包括标题，描述，分类(可选)
            SvideoInfo svideoInfo = new SvideoInfo();
            // The title is the last segment of the video path, e.g. "/sdcard/DCIM/clip.mp4" gives
            // "clip.mp4".
            svideoInfo.setTitle(new File(uploadEntity.videoPath).getName()); //视频标题
            svideoInfo.setDesc("");//视频描述
            svideoInfo.setCateId(1);//视频的分类 ID

            // 获取STS临时账号
            STSToken.CredentialsEntity credentialsEntity = uploadEntity.stsToken.Credentials;
            // The credentials are held in final locals so the expiry callback below can pass the
            // same values again.
            final String accessKeyId = credentialsEntity.AccessKeyId;
            final String accessKeySecret = credentialsEntity.AccessKeySecret;
            final String securityToken = credentialsEntity.SecurityToken;
            final String expriedTime = credentialsEntity.Expiration;
            String requestID = uploadEntity.stsToken.RequestId;

            // 30 * 1000 gives 30000 ms for both timeouts. The 512000-byte part size splits a
            // 10,485,760-byte video into 21 parts: 20.48 rounded up.
            VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                    .setImagePath(uploadEntity.imagePath) // 设置上传的图片路径(可选)
                    .setVideoPath(uploadEntity.videoPath) // 设置上传的视频的存储路径
                    .setAccessKeyId(accessKeyId) //设置STS服务的临时身份凭证Token
                    .setAccessKeySecret(accessKeySecret) // 设置STS服务的临时身份凭证Token
                    .setRequestID(requestID)
                    .setSecurityToken(securityToken) // 设置STS服务的临时身份凭证Token
                    .setExpriedTime(expriedTime) // 设置STS服务的临时身份凭证过期时间(UTC标准时间字符串)
                    .setIsTranscode(false) //是否进行转码
                    .setSvideoInfo(svideoInfo) //视频的标题，描述将创建视频设置
                    .setPartSize(512000L) // 视频分片大小，单位字节
                    .setVodHttpClientConfig(vodHttpClientConfig) // 网络超时配置
                    .build();
            // Video and image go up in one session. Success yields the video ID and the image URL,
            // wrapped in an STSUploadResult.
            vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
                @Override
                public void onUploadSucceed(String videoId, String imageUrl) {
                    STSUploadResult uploadResult = new STSUploadResult(videoId, imageUrl);
                    if (null != uploadShortVideoListener) {
                        uploadShortVideoListener.onUploadSuccess(uploadResult);
                    }
                }

                @Override
                public void onUploadFailed(String code, String message) {
                    if (null != uploadShortVideoListener) {
                        uploadShortVideoListener.onUploadFailure(code, message);
                    }
                }

                @Override
                public void onUploadProgress(long uploadedSize, long totalSize) {
                    // The percentage uses long integer division with the multiply first, e.g.
                    // 256000 of 1024000 logs 25. Dividing first would truncate to 0. A totalSize
                    // of 0 throws ArithmeticException here, before the listener is called.
                    LogUtil.i(TAG, "onUploadProgress" + (100 * uploadedSize / totalSize));
                    if (null != uploadShortVideoListener) {
                        uploadShortVideoListener.onUploadProgressChanged(uploadedSize, totalSize);
                    }
                }

                @Override
                public void onSTSTokenExpried() {
                    LogUtil.i(TAG, "onSTSTokenExpried");
                    // Refreshes the client with the credentials captured when this upload started,
                    // not with a newly fetched token.
                    vodsVideoUploadClient.refreshSTSToken(accessKeyId, accessKeySecret, securityToken, expriedTime);
                }

                @Override
                public void onUploadRetry(String code, String message) {
                    // Retries are only logged; the listener is not told about them.
                    LogUtil.i(TAG, "onUploadRetrycode" + code + "message" + message);
                }

                @Override
                public void onUploadRetryResume() {
                    LogUtil.i(TAG, "onUploadRetryResume");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a POST carrying the common parameters. The request is sent only when the returned
     * Observable is subscribed. The empty braces create an anonymous JsonConverter subclass, so
     * its generic type HttpResponse<STSToken> stays readable at runtime despite erasure.
     */
    public Observable<Response<HttpResponse<STSToken>>> getSTSTokenObservable() {
        return OkGo.<HttpResponse<STSToken>>post(UrlLoader.load(NetworkConstants.getStsToken()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<STSToken>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<STSToken>>());
    }

    /**
     * Identical to getSTSTokenObservable except for the review-publish token URL.
     */
    public Observable<Response<HttpResponse<STSToken>>> getReviewPublishSTSTokenObservable() {
        return OkGo.<HttpResponse<STSToken>>post(UrlLoader.load(NetworkConstants.getReviewPublishStsToken()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<STSToken>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<STSToken>>());
    }
}
