// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: how much of the stream is
// buffered, in percent.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {

    void onBufferingUpdate(int percent);
}
