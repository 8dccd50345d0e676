// Stand-in for Qiniu streaming (com.qiniu.pili.droid.streaming), which is not served: which encoders
// (software or hardware) the stream uses.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC,
    HW_VIDEO_WITH_HW_AUDIO_CODEC
}
