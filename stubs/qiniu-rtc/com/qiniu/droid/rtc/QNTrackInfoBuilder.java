// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: builds a local track.
package com.qiniu.droid.rtc;

public class QNTrackInfoBuilder {

    private QNSourceType sourceType = QNSourceType.AUDIO;
    private boolean master;
    private String tag;

    QNTrackInfoBuilder() {
    }

    public QNTrackInfoBuilder setSourceType(QNSourceType sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public QNTrackInfoBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public QNTrackInfo create() {
        return new QNTrackInfo(sourceType, master, tag);
    }
}
