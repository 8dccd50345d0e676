package com.galnera.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Held by the main screen: pages register here to be told when the sound setting of the feed
 * videos is changed at start-up, with the origin of the change.
 */
public class StartupHelper {

    public interface Listener {
        void onChanged(int origin);
    }

    /**
     * Copy-on-write, so a listener can be added while another thread walks the list without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        // Null and an already registered listener are ignored, so a page that registers twice is
        // held once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
