// Stand-in for Qiniu streaming (com.qiniu.pili.droid.streaming), which is not served: periodic figures of a
// running stream.
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {

    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
