/*
 * Gives access to the app's internal cache directory and its named subdirectories, and clears the
 * external root directory. clearCache empties ExternalFilePath.ROOT_PATH on the io scheduler and
 * emits the library's success flag on the main thread. clearCacheDir deletes a directory's files
 * one by one but keeps any file still referenced by a pending draft of the current user, which
 * isHoldOn checks.
 */
package com.galnera.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.db.DraftDao;
import com.galnera.module.moment.info.Moment;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HXFileUtils {

    public static File getCacheDir() {
        return App.getInstance().getCacheDir();
    }

    public static File getADCacheDir() {
        return getCacheDir("ad");
    }

    /**
     * 创建缓存文件夹
     */
    public static File getCacheDir(String dir) {
        // The subdirectory is created on first request; for example getCacheDir("ad") gives
        // <cache>/ad.
        File d = new File(App.getInstance().getCacheDir() + File.separator + dir);
        if (!d.exists()) {
            d.mkdirs();
        }
        return d;
    }

    public static Observable<Boolean> clearCache() {
        return Observable.just(ExternalFilePath.ROOT_PATH)
                .map(s -> {
                    // deleteFilesInDir removes the directory's contents but keeps the directory
                    // itself.
                    return com.blankj.utilcode.util.FileUtils.deleteFilesInDir(s);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除视频缓存目录
     */
    private static void clearCacheDir(String path) {
        try {
            List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(path);
            if (ObjectUtils.isEmpty(files)) {
                return;
            }
            for (File file : files) {
                if (file == null) {
                    continue;
                }
                //判断草稿箱中是否有待发送草稿（如果有待发送草稿，则不处理）
                if (isHoldOn(file)) {
                    continue;
                }
                com.blankj.utilcode.util.FileUtils.delete(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断草稿箱中是否有待发送草稿
     */
    private static boolean isHoldOn(File file) {
        // The drafts are read from the database on every call, so clearCacheDir makes one query
        // per file. A file is held when its absolute path equals a draft's first-frame image or
        // its video waiting for compression.
        DraftDao draftDao = new DraftDao(App.getInstance());
        List<Moment> moments = draftDao.queryAll(UserManager.get().getUid());
        if (ObjectUtils.isEmpty(moments)) {
            return false;
        }
        for (Moment moment : moments) {
            if (moment == null) {
                continue;
            }
            //判断是否包含mp4封面图
            if (!TextUtils.isEmpty(moment.videoFirstFrame) && moment.videoFirstFrame.equals(file.getAbsolutePath())) {
                return true;
            }
            //判断是否包含视频压缩文件
            if (!TextUtils.isEmpty(moment.waitCompressVideoPath) && moment.waitCompressVideoPath.equals(file.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }
}
