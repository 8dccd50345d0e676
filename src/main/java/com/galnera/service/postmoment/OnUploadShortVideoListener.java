package com.galnera.service.postmoment;

import com.galnera.service.postmoment.model.STSUploadResult;

/**
 * {@link ShortVideoUploader} 上传视频监听器
 */

public interface OnUploadShortVideoListener {

    /**
     * 上传成功
     *
     * @param uploadResult {@link STSUploadResult} 关键资源的 url 集合
     */
    void onUploadSuccess(STSUploadResult uploadResult);

    /**
     * 上传失败
     *
     * @param errorCode 错误码
     */
    void onUploadFailure(String errorCode, String errorMessage);

    /**
     * 上传进度实时回调
     *
     * @param uploadedSize 已上传的大小
     * @param totalSize    总共的大小
     */
    void onUploadProgressChanged(long uploadedSize, long totalSize);
}
