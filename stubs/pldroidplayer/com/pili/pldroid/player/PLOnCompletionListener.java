// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: the end of the stream.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {

    void onCompletion();
}
