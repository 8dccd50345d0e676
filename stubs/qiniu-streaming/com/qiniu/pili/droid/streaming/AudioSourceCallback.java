// Stand-in for Qiniu streaming (com.qiniu.pili.droid.streaming), which is not served: captured audio before
// it is encoded.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {

    void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long tsInNanoTime, boolean isEof);
}
