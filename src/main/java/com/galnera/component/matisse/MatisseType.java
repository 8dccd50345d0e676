/*
 * Classifies media paths by lower-cased file extension and checks a video file against size,
 * dimension and duration limits. The image check accepts .jpg, .jpeg, .gif, .png, .bmp and .webp,
 * the video check accepts only .mp4, and the gif check accepts .gif and .webp. checkVideoIsOk
 * reads the file size and the video's width, height and duration, applies limits that depend on
 * Global.SELECT_SOURCE_FROM, and reports the first limit that fails through showToast.
 */
package com.galnera.component.matisse;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.galnera.R;
import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;

public class MatisseType {

    public static boolean checkIsImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.toLowerCase().endsWith(".jpg")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".jpeg")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".gif")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".png")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".bmp")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".webp")) {
            return true;
        }
        return false;
    }

    public static boolean checkIsVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.toLowerCase().endsWith(".mp4")) {
            return true;
        }
        return false;
    }

    /*
     * 判断是gif
     **/
    public static boolean checkIsGif(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.toLowerCase().endsWith(".gif")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".webp")) {
            return true;
        }
        return false;
    }

    // 判断所选择的视频文件是否ok
    public static boolean checkVideoIsOk(Context activity, String filePath) {
        if (activity == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        // 视频大小限制
        try {
            // A negative length is clamped to 0, then converted to whole MiB by integer division,
            // so 315,000,000 bytes gives 300 and still passes the 300 limit.
            long fileLength = FileUtils.getFileLength(filePath);
            if (fileLength < 0) {
                fileLength = 0L;
            }
            long fileLengthMB = (fileLength / 1024) / 1024;
            LogUtil.i("MatisseTag", "视频文件大小---->>" + fileLength);
            LogUtil.i("MatisseTag", "视频文件大小MB---->>" + fileLengthMB + "MB");
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(filePath);
            // 视频高度
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // 视频宽度
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // 视频时长
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mmr.release();
            int videoHeight = ParseUtils.parseInt(height);
            int videoWidth = ParseUtils.parseInt(width);
            int videoDuration = ParseUtils.parseInt(duration);
            LogUtil.i("MatisseTag", "视频文件宽度---->>" + videoWidth);
            LogUtil.i("MatisseTag", "视频文件高度---->>" + videoHeight);
            LogUtil.i("MatisseTag", "视频文件时长---->>" + (videoDuration / 1000) + "s");

            // The checks run in order (dimensions, short duration, long duration, file size), and
            // only the first failure's message is shown; dimensions fail only when both sides are
            // under 200 px, so a 180 by 1920 video passes.
            if (videoHeight < 200 && videoWidth < 200) {
                showToast(activity, activity.getString(R.string.boxing_select_min_size_video_string));
                return false;
            }
            // Duration is compared in whole seconds, so 2,999 ms becomes 2 and is rejected while
            // 3,000 ms passes.
            if ((videoDuration / 1000) < 3) {
                showToast(activity, activity.getString(R.string.video_must_exceed_3_second));// 少于3秒的视频要去过滤掉
                return false;
            }
            // When SELECT_SOURCE_FROM is 3 the limits are 300 s and 1024 MiB, otherwise 60 s and
            // 300 MiB; 60,999 ms truncates to 60 and passes the 60 s limit.
            if (Global.SELECT_SOURCE_FROM == 3) {
                if ((videoDuration / 1000) > 60 * 5) {
                    showToast(activity, activity.getString(R.string.video_too_long_review));
                    return false;
                }
            } else {
                if ((videoDuration / 1000) > 60 * 1) {
                    showToast(activity, activity.getString(R.string.video_too_long));
                    return false;
                }
            }
            if (Global.SELECT_SOURCE_FROM == 3) {
                if (fileLengthMB > 1024) {
                    showToast(activity, activity.getString(R.string.video_must_less_1024_m));
                    return false;
                }
            } else {
                if (fileLengthMB > 300) {
                    showToast(activity, activity.getString(R.string.video_must_less_300_m));
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception, for example from setDataSource on an unreadable path, rejects the
            // video without showing a toast.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static void showToast(Context cxt, String msg) {
        if (cxt == null || TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            Toast.makeText(cxt, msg, Toast.LENGTH_SHORT).show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
