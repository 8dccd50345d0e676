// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: named player options. The player
// here reads "start-position" (ms to start at) and "video-data-callback" (1 = report each frame); the rest
// are kept but have no MediaPlayer counterpart.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer v = values.get(key);
        return v == null ? defaultValue : v;
    }
}
