// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), which is not served: the library's
// settings (where recordings and work files go).
package com.mabeijianxi.smallvideorecord2;

public class JianXiCamera {

    private static String videoCachePath;
    private static boolean debug;

    private JianXiCamera() {
    }

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }

    public static void initialize(boolean isDebug, String logPath) {
        debug = isDebug;
    }
}
