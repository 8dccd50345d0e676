/*
 * Holds fixed folder paths under one app directory on external storage, one for each kind of
 * cached or recorded file. All of them are computed once when the class loads.
 */
package com.galnera.videoeditor;

import android.os.Environment;

public class ExternalFilePath {
    private static final String DIR = "galnera";

    private static final String IMAGE_DIR = "image_cache";
    private static final String SHARE_CARD_DIR = "share_card";
    private static final String VIDEO_DIR = "record_video";
    private static final String AUDIO_DIR = "audio_cache";
    private static final String WEBVIEW_DIR = "webview_cache";
    /**
     * Worked once at class load; for example "/storage/emulated/0" plus "/galnera" gives
     * "/storage/emulated/0/galnera".
     */
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory() + "/" + DIR;
    /**
     * Static fields initialize in text order, so ROOT_PATH is already set here. IMAGE_PATH ends in
     * "/galnera/image_cache".
     */
    public static final String IMAGE_PATH = ROOT_PATH + "/" + IMAGE_DIR;
    public static final String SHARE_CARD_PATH = ROOT_PATH + "/" + SHARE_CARD_DIR;
    public static final String VIDEO_PATH = ROOT_PATH + "/" + VIDEO_DIR;
    public static final String AUDIO_PATH = ROOT_PATH + "/" + AUDIO_DIR;
    public static final String WEBVIEW_PATH = ROOT_PATH + "/" + WEBVIEW_DIR;

}
