/*
 * Wraps video compression, trimming and first-frame extraction as RxJava 1 observables that do
 * their work when subscribed. Both compress methods emit the input path untouched for files of at
 * most IGNORE_COMPRESS_MB whole megabytes. compressVideo picks a scale from the size table in
 * getScaleByFileSize and calls VideoEditor synchronously. compressVideoNew hands the work to
 * VideoCompress and emits from its callbacks. Failures reach subscribers through onError, except
 * that trimVideo and compressVideo fall back to the input path when the editor reports no output.
 */
package com.galnera.component.rxvideoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.galnera.component.video.VideoUtils;
import com.galnera.component.videocompressor.VideoCompress;
import com.galnera.utils.CacheFilePath;
import com.galnera.videoeditor.CompressResult;
import com.galnera.videoeditor.VideoEditor;
import com.lzy.okgo.convert.FileConvert;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import top.zibin.luban.Luban;

public class RxVideoEditor {

    /**
     * Size limit in whole megabytes at or under which a video is emitted as is, without
     * compressing.
     */
    private static final int IGNORE_COMPRESS_MB = 10;

    public static Observable<CompressResult> compressVideo(@Nonnull Context context, @Nonnull String inputPath) {

        // unsafeCreate passes the raw subscriber to call, so the compression runs again for every
        // subscription.
        return Observable.unsafeCreate(new Observable.OnSubscribe<CompressResult>() {
            @Override
            public void call(Subscriber<? super CompressResult> subscriber) {
                try {
                    // Integer division floors the size, so a file of 11,429,478 bytes (about 10.9
                    // MB) gives 10 and is passed through uncompressed.
                    int videoSizeM = (int) (new File(inputPath).length() / 1024 / 1024);
                    if (videoSizeM <= IGNORE_COMPRESS_MB) {
                        subscriber.onNext(new CompressResult(inputPath));
                        subscriber.onCompleted();
                        return;
                    }
                    String outputDir = context.getCacheDir().getAbsolutePath() + FileConvert.DM_TARGET_FOLDER;
                    File outputDirFile = new File(outputDir);
                    if (!outputDirFile.exists()) {
                        outputDirFile.mkdirs();
                    }

                    // A larger file gets a larger scale; for example, 35 MB maps to 1.6.
                    float scale = getScaleByFileSize(videoSizeM);
                    CompressResult compressResult = VideoEditor.compressVideo(inputPath, scale);
                    if (!TextUtils.isEmpty(compressResult.getVideoPath())) {
                        subscriber.onNext(compressResult);
                        subscriber.onCompleted();
                    } else {
                        // An empty output path means no compressed file, so the same result object
                        // is sent with the original path and the subscriber still gets a usable
                        // video.
                        compressResult.setVideoPath(inputPath);
                        subscriber.onNext(compressResult);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Same pass-through rule as compressVideo, but the output goes to a new file under
     * CacheFilePath.VIDEO_PATH, and the result is emitted only when VideoCompress reports success
     * or failure.
     */
    public static Observable<CompressResult> compressVideoNew(@Nonnull Context context, @Nonnull String inputPath) {

        return Observable.unsafeCreate(new Observable.OnSubscribe<CompressResult>() {
            @Override
            public void call(Subscriber<? super CompressResult> subscriber) {
                try {
                    int videoSizeM = (int) (new File(inputPath).length() / 1024 / 1024);
                    if (videoSizeM <= IGNORE_COMPRESS_MB) {
                        subscriber.onNext(new CompressResult(inputPath));
                        subscriber.onCompleted();
                        return;
                    }

                    // The directory must exist before VideoCompress writes the output file into
                    // it.
                    File outputDirFile = new File(CacheFilePath.VIDEO_PATH);
                    if (!outputDirFile.exists()) {
                        outputDirFile.mkdirs();
                    }

                    // File names use the local time to the second, so two compressions started in
                    // the same second get the same name.
                    SimpleDateFormat timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                    final String videoFilePath = CacheFilePath.VIDEO_PATH
                            + File.separator + "VID_" + timeStamp.format(new Date()) + ".mp4";

                    VideoCompress.compressVideoLow(inputPath, videoFilePath, new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess() {
                            // The result carries only the new file path; this callback is the only
                            // place that completes the stream on success.
                            CompressResult compressResult = new CompressResult(videoFilePath);
                            subscriber.onNext(compressResult);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFail() {
                            // The library gives no cause on failure, so subscribers get a generic
                            // exception.
                            subscriber.onError(new Exception("Compress Failed!"));
                        }

                        @Override
                        public void onProgress(float percent) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reads frame 0 of the video into a bitmap, saves it as an image file, shrinks it with Luban
     * and emits the absolute path of the result.
     */
    public static Observable<String> getFirstFrameFileByVideo(@Nonnull Context context, @Nonnull String videoPath) {
        return Observable.just(videoPath)
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String s) {
                        return new VideoUtils(videoPath).extractFrame(0);
                    }
                })
                .map(new Func1<Bitmap, File>() {
                    @Override
                    public File call(Bitmap bitmap) {
                        return VideoEditorUtils.saveImage(bitmap);
                    }
                })
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        List<File> images = new ArrayList<>();
                        try {
                            // ignoreBy(512) sets the size threshold below which Luban leaves the
                            // image as it is; get() runs synchronously on the current thread.
                            images = Luban.with(context)
                                    .load(file)
                                    .ignoreBy(512)
                                    .get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If Luban throws, the list stays empty and this step emits null instead
                        // of a file.
                        return images.size() >= 1 ? images.get(0) : null;
                    }
                })
                .map(new Func1<File, String>() {
                    @Override
                    public String call(File file) {
                        return file.getAbsolutePath();
                    }
                });

    }

    /**
     * Emits outputPath if VideoEditor reports a successful trim, otherwise inputPath, so
     * downstream always receives a path unless an exception occurs.
     */
    public static Observable<String> trimVideo(@Nonnull Context context,
                                               @Nonnull String inputPath, @Nonnull String outputPath, int startTimeMs, int duration) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    if (VideoEditor.trimVideo(inputPath, outputPath, startTimeMs, duration)) {
                        subscriber.onNext(outputPath);
                    } else {
                        subscriber.onNext(inputPath);
                    }
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Steps the scale up with file size: up to 10 MB gives 1, up to 20 gives 1.2, up to 50 gives
     * 1.6, up to 100 gives 2, up to 200 gives 2.4, up to 300 gives 2.8, and anything larger gives
     * 3.
     */
    private static float getScaleByFileSize(int fileSize) {
        float scale;
        if (fileSize <= IGNORE_COMPRESS_MB) {
            scale = 1;
        } else if (fileSize <= 20) {
            scale = 1.2f;
        } else if (fileSize <= 50) {
            scale = 1.6f;
        } else if (fileSize <= 100) {
            scale = 2f;
        } else if (fileSize <= 200) {
            scale = 2.4f;
        } else if (fileSize <= 300) {
            scale = 2.8f;
        } else {
            scale = 3f;
        }
        return scale;
    }
}
