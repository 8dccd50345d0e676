// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: beauty filter strengths (smoothing,
// whitening, redness).
package com.qiniu.droid.rtc;

public class QNBeautySetting {

    private final float smooth;
    private final float whiten;
    private final float redden;
    private boolean enable;

    public QNBeautySetting(float smooth, float whiten, float redden) {
        this.smooth = smooth;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
