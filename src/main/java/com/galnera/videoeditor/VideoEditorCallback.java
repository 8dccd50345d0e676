package com.galnera.videoeditor;

import androidx.annotation.IntRange;

/**
 * 视频裁剪回调函数
 */
public abstract class VideoEditorCallback {

    /**
     * @param target 裁剪完成的视频文件.
     */
    public abstract void onSuccess(String target);

    //视频裁剪过程回调(完成度)
    public void onProgress(@IntRange(from = 0, to = 100) int progress) {

    }

    /**
     * @param error 裁剪失败的原因.
     */
    public abstract void onFailure(String error);
}
