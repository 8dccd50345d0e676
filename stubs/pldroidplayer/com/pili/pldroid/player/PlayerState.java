// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: where the player is.
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    BUFFERING,
    PAUSED,
    COMPLETED,
    ERROR
}
