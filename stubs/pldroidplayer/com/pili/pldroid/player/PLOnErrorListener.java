// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: a playback error. Returns
// whether the listener handled it.
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    /** Reading the stream failed (network or file). */
    int ERROR_CODE_IO_ERROR = -3;
    /** Any other playback failure. */
    int MEDIA_ERROR_UNKNOWN = -1;

    boolean onError(int errorCode);
}
