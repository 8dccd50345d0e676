// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: a playback event (MediaPlayer's
// info codes, plus MEDIA_INFO_VIDEO_FRAME_RENDERING for each frame shown while the "video-data-callback"
// option is 1).
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    int MEDIA_INFO_VIDEO_FRAME_RENDERING = 10004;

    void onInfo(int what, int extra);
}
