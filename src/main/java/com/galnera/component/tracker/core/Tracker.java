/*
 * Process-wide store of pending events, keyed by "group/event" strings, each with a listener that
 * runs when the event's result arrives. track adds a key once, and trackResult fires its listener
 * and drops it. AbsTrackEventRegister reads the map in insertion order to find the newest pending
 * key.
 */
package com.galnera.component.tracker.core;

import java.util.LinkedHashMap;

public class Tracker {
    private static Tracker instance;
    /**
     * Stays null until the first track call. Its insertion order records which event is newest.
     */
    private LinkedHashMap<CharSequence, OnEventTrackedListener> eventMap;

    public static Tracker get() {
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    instance = new Tracker();
                }
            }
        }
        return instance;
    }

    public void track(CharSequence group, CharSequence event, OnEventTrackedListener listener) {
        if (eventMap == null) {
            eventMap = new LinkedHashMap<>();
        }
        // A repeated key keeps its first listener and its original position.
        if (eventMap.containsKey(getTrackEventURI(group, event))) {
            return;
        }
        eventMap.put(getTrackEventURI(group, event), listener);
    }

    public void trackResult(CharSequence group, CharSequence event) {
        CharSequence uri = getTrackEventURI(group, event);
        if (eventMap != null && eventMap.containsKey(uri)) {
            // The listener runs before its key is removed.
            eventMap.get(uri).onTracked();
            eventMap.remove(uri);
        }
    }

    public boolean constains(CharSequence group, CharSequence event) {
        return eventMap != null && eventMap.containsKey(getTrackEventURI(group, event));
    }


    public void remove(CharSequence group, CharSequence event) {
        if (eventMap != null) {
            eventMap.remove(getTrackEventURI(group, event));
        }
    }

    public CharSequence getTrackEventURI(CharSequence group, CharSequence event) {
        return group + "/" + event;
    }

    public CharSequence getGroup(CharSequence eventURI) {
        String[] strings = eventURI.toString().split("/");
        // Exactly two parts are required, so "a/b/c" or "a/" give null, while "profile/edit" gives
        // "profile".
        if (strings.length == 2) {
            return strings[0];
        }
        return null;
    }

    public CharSequence getEvent(CharSequence eventURI) {
        String[] strings = eventURI.toString().split("/");
        if (strings.length == 2) {
            return strings[1];
        }
        return null;
    }

    public LinkedHashMap<CharSequence, OnEventTrackedListener> getEventMap() {
        return eventMap;
    }
}
