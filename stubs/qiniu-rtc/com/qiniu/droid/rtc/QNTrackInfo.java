// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: a local or remote audio/video track.
package com.qiniu.droid.rtc;

public class QNTrackInfo {

    private final QNSourceType sourceType;
    private final boolean master;
    private final String tag;
    private boolean muted;

    QNTrackInfo(QNSourceType sourceType, boolean master, String tag) {
        this.sourceType = sourceType;
        this.master = master;
        this.tag = tag;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
