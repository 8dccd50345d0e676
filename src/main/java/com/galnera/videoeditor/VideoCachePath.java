/*
 * Keeps a settable process-wide root path and derives the video recording directory by appending
 * record_video to it.
 */
package com.galnera.videoeditor;

public class VideoCachePath {

    private static String rootPath = "";

    public static String getRecordVideoDir() {
        return rootPath + "record_video";
    }

    /**
     * @param path 视频录制缓存路径
     */
    public static void setRootPath(String path) {
        rootPath = path;
    }
}
