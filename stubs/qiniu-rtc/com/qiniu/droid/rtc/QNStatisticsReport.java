// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: send/receive statistics of a track. None
// are produced here (nothing is ever sent).
package com.qiniu.droid.rtc;

public final class QNStatisticsReport {

    private QNStatisticsReport() {
    }
}
