// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: the connection state of the room.
package com.qiniu.droid.rtc;

public enum QNRoomState {
    IDLE,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    RECONNECTED
}
