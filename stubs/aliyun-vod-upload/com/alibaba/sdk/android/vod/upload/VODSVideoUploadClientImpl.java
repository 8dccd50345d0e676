// Stand-in for the Aliyun VOD short-video upload SDK (com.alibaba.sdk.android.vod.upload), which is not
// served. There is no VOD upload server here, so every upload answers failed through the callback, on the
// main thread: first for a video file that cannot be read, otherwise because the server is missing.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {

    /** Failure code: the video file is missing or unreadable. */
    public static final String CODE_FILE_NOT_EXIST = "FileNotExist";
    /** Failure code: there is no VOD upload server to send to. */
    public static final String CODE_SERVICE_UNAVAILABLE = "ServiceUnavailable";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        if (callback == null) {
            return;
        }
        String videoPath = info == null ? null : info.getVideoPath();
        final String code;
        final String message;
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).canRead()) {
            code = CODE_FILE_NOT_EXIST;
            message = "video file cannot be read: " + videoPath;
        } else {
            code = CODE_SERVICE_UNAVAILABLE;
            message = "VOD upload server is not available";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFailed(code, message);
            }
        });
    }

    /** No upload is ever in progress, so there is nothing to hand the new token to. */
    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }
}
