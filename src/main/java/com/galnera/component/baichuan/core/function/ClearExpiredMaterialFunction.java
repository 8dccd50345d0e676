/*
 * Deletes downloaded splash material files whose name-embedded timestamp is more than 30 days old,
 * then emits each ADData of the incoming list as a separate item. The cleanup runs synchronously
 * inside call before any item is emitted. It lists the material folder, picks expired files by
 * their leading yyyyMMdd_HHmmss_SSS timestamp, deletes them, and drops the database row of each
 * file that was actually deleted.
 */
package com.galnera.component.baichuan.core.function;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.component.baichuan.BcDownloader;
import com.galnera.db.baichuan.SplashImageDatabaseManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

/**
 * 清理过期图片素材（超过30天就删除）
 */
public class ClearExpiredMaterialFunction implements Func1<List<ADData>, Observable<ADData>> {

    private final SimpleDateFormat MATERIAL_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());

    /**
     * 30 days in milliseconds: 1000 * 3600 * 24 * 30 = 2,592,000,000, which exceeds the int range,
     * so the L suffix makes the final multiply a long one.
     */
    private static final long EXPIRATION_TIME = 1000 * 3600 * 24 * 30L;

    @Override
    public Observable<ADData> call(List<ADData> list) {
        clearExpiredMaterialInternal();
        return Observable.from(list);
    }

    private void clearExpiredMaterialInternal() {
        List<File> listFiles = FileUtils.listFilesInDir(new File(BcDownloader.SPLASH_MATERIAL_FOLDER));
        if (ObjectUtils.isEmpty(listFiles)) {
            return;
        }
        List<File> deleteFiles = getExpiredFileList(listFiles);
        if (ObjectUtils.isEmpty(deleteFiles)) {
            return;
        }
        SplashImageDatabaseManager mManager = new SplashImageDatabaseManager(App.getInstance());
        for (File file : deleteFiles) {
            if (file == null) {
                continue;
            }
            final boolean delete = FileUtils.delete(file);
            // The database row is removed only when the delete succeeds, so a file that could not
            // be deleted keeps its record and is tried again on the next run.
            if (delete) {
                mManager.deleteByAbsoluteFilePath(file.getAbsolutePath());
            }
        }
    }

    /**
     * 获取过期文件列表
     */
    private List<File> getExpiredFileList(List<File> listFiles) {
        List<File> deleteFiles = new ArrayList<>();
        if (ObjectUtils.isEmpty(listFiles)) {
            return deleteFiles;
        }
        for (File file : listFiles) {
            if (file == null || !file.exists()) {
                continue;
            }
            boolean expirated = isFileExpired(file);
            if (expirated) {
                deleteFiles.add(file);
            }
        }
        return deleteFiles;
    }

    /**
     * 判断文件是否过期
     */
    private boolean isFileExpired(File file) {
        // Defaults to not expired; a name that is too short, or a timestamp that fails to parse
        // and lands in the empty catch, keeps this false.
        boolean deleted = false;
        try {
            // Only names longer than 19 characters are checked, and only their first 19 characters
            // are parsed, so 20190905_065653_239_a.jpg yields 20190905_065653_239.
            String fileName = FileUtils.getFileNameNoExtension(file);
            // 20190905_065653_239
            // yyyyMMdd_HHmmss_SSS
            if (ObjectUtils.isNotEmpty(fileName) && fileName.length() > 19) {
                // 提取出：20190905_065653_239
                String datetime = fileName.substring(0, 19);
                long currentTimeMillis = TimeUtils.getMillis(datetime, MATERIAL_DATE_FORMAT, 1L, TimeConstants.MSEC);
                // Expired means more than 30 days have passed between the parsed timestamp and
                // now.
                deleted = System.currentTimeMillis() - currentTimeMillis > EXPIRATION_TIME;
            }
        } catch (Exception ignored) {
        }
        return deleted;
    }
}
