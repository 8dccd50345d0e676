// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: result of switching between front and
// back camera.
package com.qiniu.droid.rtc;

public interface QNCameraSwitchResultCallback {

    void onCameraSwitchDone(boolean isFrontCamera);

    void onCameraSwitchError(String errorMessage);
}
