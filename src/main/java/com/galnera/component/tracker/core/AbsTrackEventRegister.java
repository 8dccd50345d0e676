/*
 * Keeps a list of group/event keys that a subclass waits for, and on track() checks them against
 * the shared Tracker map of pending events. The newest pending event whose key is registered is
 * reported once through onFind. After that, every registered key is cleared from the Tracker map.
 * Keys are built with Tracker.getTrackEventURI on both sides, so plain equals matches them.
 */
package com.galnera.component.tracker.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

public abstract class AbsTrackEventRegister {
    /**
     * Holds keys in the "group/event" form. Duplicates are kept, since register does not check for
     * them.
     */
    private LinkedList<CharSequence> URIs = new LinkedList<>();

    public void register(CharSequence group, CharSequence event) {
        URIs.add(Tracker.get().getTrackEventURI(group, event));
    }

    public void unregister(CharSequence group, CharSequence event) {
        // Removes only the first equal key, so a key registered twice stays registered once.
        URIs.remove(Tracker.get().getTrackEventURI(group, event));
    }

    public void track() {
        if (URIs.size() == 0) {
            return;
        }
        LinkedHashMap<CharSequence, OnEventTrackedListener> eventMap = Tracker.get().getEventMap();
        if (eventMap == null || eventMap.size() == 0) {
            return;
        }

        // walk the tracked events from newest to oldest
        ListIterator<Map.Entry<CharSequence, OnEventTrackedListener>> i = new ArrayList<>(eventMap.entrySet()).listIterator(eventMap.size());
        while (i.hasPrevious()) {
            CharSequence eventURI = i.previous().getKey();
            for (CharSequence URI : URIs) {
                if (eventURI.equals(URI)) {
                    // A key whose split does not give exactly two parts, such as "a/b/c", yields
                    // nulls and is passed over.
                    CharSequence group = Tracker.get().getGroup(URI);
                    CharSequence event = Tracker.get().getEvent(URI);
                    if (!TextUtils.isEmpty(group) && !TextUtils.isEmpty(event)) {
                        onFind(group, event);
                        removeAllRegister();
                        // Stops after the newest match.
                        return;
                    }
                }
            }
        }
    }

    private void removeAllRegister() {

        for (CharSequence URI : URIs) {
            CharSequence group = Tracker.get().getGroup(URI);
            CharSequence event = Tracker.get().getEvent(URI);
            if (!TextUtils.isEmpty(group) && !TextUtils.isEmpty(event)) {
                Tracker.get().remove(group, event);
            }
        }
    }


    public abstract void onFind(CharSequence group, CharSequence name);
}
