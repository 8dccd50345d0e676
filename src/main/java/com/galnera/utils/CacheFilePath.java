/*
 * Works out cache directories once, when the class loads. A root cache directory is chosen from
 * the App singleton, and the public per-feature paths are fixed strings built by appending a
 * subdirectory name to that root. The APK directory is looked up on each call instead. None of the
 * methods create directories, so callers must create them before use.
 */
package com.galnera.utils;

import android.content.Context;
import android.os.Environment;

import com.galnera.base.App;

import java.io.File;

public class CacheFilePath {
    /**
     * Runs during static initialisation, so App.getInstance() must be available before this class
     * is first touched. A null context gives "", which makes every path start with "/".
     */
    private static final String ROOT_CACHE_PATH = getDiskCacheDir(App.getInstance());

    private static final String IMAGE_DIR = "image_cache";
    private static final String SHARE_CARD_DIR = "share_card";
    private static final String VIDEO_DIR = "video-cache";
    private static final String U_CROP_DIR = "crop_cache";
    private static final String WEB_VIEW_DIR = "web_cache";
    private static final String AUDIO_DIR = "audio_cache";

    private static final String APK = "apk";

    public static final String IMAGE_PATH = ROOT_CACHE_PATH + "/" + IMAGE_DIR;

    public static final String SHARE_CARD_PATH = ROOT_CACHE_PATH + "/" + SHARE_CARD_DIR;

    public static final String VIDEO_PATH = ROOT_CACHE_PATH + "/" + VIDEO_DIR;

    public static final String AUDIO_PATH = ROOT_CACHE_PATH + "/" + AUDIO_DIR;

    public static final String U_CROP_PATH = ROOT_CACHE_PATH + "/" + U_CROP_DIR;

    public static final String WEB_VIEW_PATH = ROOT_CACHE_PATH + "/" + WEB_VIEW_DIR;

    private static String getDiskCacheDir(Context context) {
        if (context == null) {
            return "";
        }
        String cachePath = null;
        // The external cache is used when storage is mounted or not removable. In that branch the
        // result is null if getExternalCacheDir returns null, and the internal cache is used only
        // in the else branch.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                cachePath = externalCacheDir.getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Returns the app-specific external "apk" files directory, or "" when storage is unavailable
     * or the directory can't be obtained. getExternalFilesDir is called twice, first to check for
     * null and then to read the path.
     */
    public static String getDiskFileApkDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (context != null && context.getExternalFilesDir(APK) != null) {
                return context.getExternalFilesDir(APK).getPath();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Returns only the bare directory name, not the full SHARE_CARD_PATH.
     */
    public static String getShareCardDir() {
        return SHARE_CARD_DIR;
    }

}
