/*
 * Trims videos through FFmpeg commands run by the JNI bridge, compresses them with the small-video
 * library, and prepares the recording cache directory. Both init and getVideoCacheDir take that
 * directory from VideoCachePath, so its root path needs to be set before either is called.
 */
package com.galnera.videoeditor;

import android.media.MediaPlayer;

import com.mabeijianxi.smallvideorecord2.FileUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.jniinterface.FFmpegBridge;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

import java.io.File;

public class VideoEditor {

    /**
     * Tries a fast stream-copy cut first and checks its length with MediaPlayer; when the command
     * fails, the check fails or any exception occurs, the output is deleted and the cut is redone
     * by re-encoding to H.264 and AAC. Returns true once either command exits with 0.
     */
    public static boolean trimVideo(String source, String target, int startSecond, int durationSecond) {

        String cmd = String.format("ffmpeg -ss %d -t %d -accurate_seek -i %s -codec copy %s", startSecond, durationSecond, source, target);
        String cmdAlt = String.format("ffmpeg -ss %d -t %d -i %s -c:v libx264 -c:a aac -strict experimental -b:a 98k %s", startSecond, durationSecond, source, target);

        MediaPlayer mp = new MediaPlayer();

        if (FFmpegBridge.jxFFmpegCMDRun(cmd) == 0)
            try {
                mp.setDataSource(new File(target).getPath());

                mp.prepare();
                long duration = mp.getDuration();

                // Stream copy can miss the requested length; re-encode when it is off by more than 2.5 s
                boolean compareDuration = (Math.abs(duration - durationSecond * 1000) <= 2500 && duration > 0);

                // With durationSecond 10, a copied file of 8000 ms differs by 2000 and is kept,
                // while 7000 ms differs by 3000 and is re-encoded; a duration of 0 or less is
                // always rejected.
                if (compareDuration) {
                    return true;
                } else {
                    FileUtils.deleteFile(target);

                    if (FFmpegBridge.jxFFmpegCMDRun(cmdAlt) == 0)
                        return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
                FileUtils.deleteFile(target);

                if (FFmpegBridge.jxFFmpegCMDRun(cmdAlt) == 0)
                    return true;
            } finally {
                mp.release();
            }
        else {
            // This branch lies outside the try, so the player is released here directly.
            mp.release();
            FileUtils.deleteFile(target);

            if (FFmpegBridge.jxFFmpegCMDRun(cmdAlt) == 0)
                return true;
        }

        return false;
    }


    public static CompressResult compressVideo(String videoFile, float scale) {

        LocalMediaConfig config = new LocalMediaConfig.Buidler()
                .setVideoPath(videoFile)
                .doH264Compress(new AutoVBRMode().setVelocity("ultrafast"))
                .setScale(scale)
                .build();

        // The returned bean is read at once for the output video path and the picture path.
        OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();

        return new CompressResult(onlyCompressOverBean.getVideoPath(), onlyCompressOverBean.getPicPath());
    }


    /**
     * 初始化视频编辑功能
     */
    public static void init() {

        try {
            File cacheDir = new File(VideoCachePath.getRecordVideoDir());

            if (!cacheDir.exists()) {
                boolean mkdirs = cacheDir.mkdirs();

                // When the directory cannot be created, the camera library is left uninitialized.
                if (!mkdirs)
                    return;
            }

            JianXiCamera.setVideoCachePath(cacheDir.getAbsolutePath());
            JianXiCamera.initialize(false, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getVideoCacheDir() {

        String recordVideoDir = VideoCachePath.getRecordVideoDir();

        File recordFile = new File(recordVideoDir);

        // The mkdirs result is not checked, and the path is returned as given rather than made
        // absolute.
        if (!recordFile.exists())
            recordFile.mkdirs();

        return recordVideoDir;
    }

}
