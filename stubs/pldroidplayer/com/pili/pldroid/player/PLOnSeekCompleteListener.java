// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: the end of a seek.
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {

    void onSeekComplete();
}
