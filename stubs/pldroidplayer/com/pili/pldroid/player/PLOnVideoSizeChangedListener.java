// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: the size of the video.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {

    void onVideoSizeChanged(int width, int height);
}
