// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2), which is not served: the bridge to
// the library's native FFmpeg. There is no FFmpeg here, so every command fails.
package com.mabeijianxi.smallvideorecord2.jniinterface;

public class FFmpegBridge {

    /** Exit code of every command: FFmpeg is not available. */
    public static final int RESULT_UNAVAILABLE = -1;

    private FFmpegBridge() {
    }

    /** Returns 0 when the command succeeded; here always RESULT_UNAVAILABLE. */
    public static int jxFFmpegCMDRun(String cmd) {
        return RESULT_UNAVAILABLE;
    }
}
