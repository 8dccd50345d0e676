// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: a captured frame as JPEG bytes
// (null when no frame was shown yet).
package com.pili.pldroid.player;

public interface PLOnImageCapturedListener {

    void onImageCaptured(byte[] data);
}
