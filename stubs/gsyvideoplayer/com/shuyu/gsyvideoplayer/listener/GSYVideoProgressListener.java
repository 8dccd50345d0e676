// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: playback progress: played and
// buffered percent, position and duration in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
