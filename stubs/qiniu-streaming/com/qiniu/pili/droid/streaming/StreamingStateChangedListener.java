// Stand-in for Qiniu streaming (com.qiniu.pili.droid.streaming), which is not served: state changes of the
// streaming manager.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {

    void onStateChanged(StreamingState state, Object extra);
}
