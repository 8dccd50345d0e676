// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: the audio route (speaker, earpiece,
// headset).
package com.qiniu.droid.rtc.model;

public enum QNAudioDevice {
    SPEAKER_PHONE,
    EARPIECE,
    WIRED_HEADSET,
    BLUETOOTH
}
