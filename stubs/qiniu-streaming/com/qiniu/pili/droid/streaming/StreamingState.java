// Stand-in for Qiniu streaming (com.qiniu.pili.droid.streaming), which is not served: states the streaming
// manager reports.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    UNKNOWN,
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    OPEN_CAMERA_FAIL,
    AUDIO_RECORDING_FAIL,
    CAMERA_SWITCHED,
    TORCH_INFO
}
