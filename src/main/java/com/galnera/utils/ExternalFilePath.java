package com.galnera.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders in shared storage, all below "galnera".
 */
public class ExternalFilePath {

    private static final String DIR = "galnera";
    private static final String IMAGE_DIR = "image_cache";
    private static final String SHARE_CARD_DIR = "share_card";
    private static final String VIDEO_DIR = "record_video";
    private static final String AUDIO_DIR = "audio_cache";
    private static final String WEBVIEW_DIR = "webview_cache";
    private static final String DOWNLOAD_DIR = "download";

    /**
     * Computed once when the class loads, so these paths stay fixed for the life of the process.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory() + "/" + DIR;

    public static final String IMAGE_PATH = ROOT_PATH + "/" + IMAGE_DIR;
    public static final String SHARE_CARD_PATH = ROOT_PATH + "/" + SHARE_CARD_DIR;
    public static final String VIDEO_PATH = ROOT_PATH + "/" + VIDEO_DIR;
    public static final String AUDIO_PATH = ROOT_PATH + "/" + AUDIO_DIR;
    public static final String WEBVIEW_PATH = ROOT_PATH + "/" + WEBVIEW_DIR;

    /**
     * The folder of a kind, made if missing: 1 images, 2 share cards, 3 videos, 4 audio, 5 pictures
     * saved for the gallery (the system pictures folder); any other kind is the root.
     */
    public static File getDir(int type) {
        String path;
        switch (type) {
            case 1:
                path = IMAGE_PATH;
                break;
            case 2:
                path = SHARE_CARD_PATH;
                break;
            case 3:
                path = VIDEO_PATH;
                break;
            case 4:
                path = AUDIO_PATH;
                break;
            case 5:
                // Gallery pictures go to the system pictures folder, in a "galnera" subfolder, not
                // below ROOT_PATH.
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + DIR;
                break;
            default:
                path = ROOT_PATH;
                break;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            // The result of mkdirs is ignored, so the File is returned even when the folder could
            // not be made. Writes into it can still fail.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Where downloaded installers go: the app's own download folder.
     */
    public static String getDownloadPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when external storage is unavailable; then the app's
        // internal files folder is used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), DOWNLOAD_DIR);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
