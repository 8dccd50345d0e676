// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: a message from another room member. None
// arrive here (no room is ever joined).
package com.qiniu.droid.rtc;

public final class QNCustomMessage {

    private QNCustomMessage() {
    }
}
