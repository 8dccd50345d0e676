/*
 * Reads metadata and frames from one video file given at construction, and supplies a folder path
 * for saved videos. The constructor reads the duration once into fileLength, which bounds the
 * frame search in extractFrame(long).
 */
package com.galnera.component.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

public class VideoUtils {

    private final MediaMetadataRetriever mMetadataRetriever;
    private  long fileLength  = 0;


    public VideoUtils(@NonNull String path) {
        mMetadataRetriever = new MediaMetadataRetriever();
        mMetadataRetriever.setDataSource(path);
        String videoLength = getVideoLength();
        // A missing duration leaves fileLength at 0, so extractFrame(long) then always returns
        // null. A non-numeric duration throws NumberFormatException.
        fileLength =  !TextUtils.isEmpty(videoLength) ? Long.parseLong(videoLength) : 0;
    }

    /**
     * 获取视频长度，单位为毫秒
     *
     */
    public String getVideoLength() {
        return mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }
    /**
     * 获取第一帧
     */
    public Bitmap extractFrame() {
        return mMetadataRetriever.getFrameAtTime();
    }

    /**
     * 获取第几毫秒帧
     */
    public Bitmap extractFrame(long time) {
        Bitmap bitmap; // 保存解析的帧
        while (time < fileLength) {
            // time is in milliseconds, but getFrameAtTime takes microseconds. For a 2500 ms video
            // starting at time 0, the loop tries 0, 1000 and 2000 ms and then returns null.
            bitmap = mMetadataRetriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap != null) return bitmap;
            time += 1000; // 往后偏移
        }
        return null;
    }

    /**
     * 获取视频 SDPath 路径
     */
    public static String getSDPath() {
        File sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        if (sdDir == null) {
            return null;
        }
        // 创建目录
        File file = new File(sdDir.getPath() + "/hxvideo/");
        if (!file.exists()) {
            // mkdir creates only this last folder and its result is ignored, so the path is
            // returned even when creation fails.
            file.mkdir();
        }
        return file.getPath();
    }

}
