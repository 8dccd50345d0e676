// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: where a local track's media comes from.
package com.qiniu.droid.rtc;

public enum QNSourceType {
    AUDIO,
    VIDEO_CAMERA
}
