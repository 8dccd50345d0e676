/*
 * Gives RTC room users windows from two maps keyed by user id (the tracks each user holds and the
 * window they were given) plus a queue of free small windows. addTracks merges tracks without
 * duplicates and assigns a window the first time a user needs one. removeTracks drops tracks and,
 * once a user has none left, returns that user's small window to the queue. The full-screen window
 * goes only to the local user and never enters the queue.
 */
package com.galnera.module.live.rtc;

import android.content.Context;
import android.view.View;

import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Gives each user of an RTC room a window: the local user the full-screen one, remote users the
 * small windows in order. A window is shown while its user has tracks and freed when the last
 * one is gone.
 */
public class TrackWindowManager {
    private final Context context;
    private final String localUserId;
    private final QNRTCEngine engine;
    private final UserTrackViewFullScreen fullScreenWindow;
    /**
     * All start hidden. Windows are taken from the front and returned at the back.
     */
    private final LinkedList<UserTrackView> freeWindows;
    private final Map<String, UserTrackView> userWindows = new HashMap<>();
    /**
     * A user can have tracks recorded here but no entry in userWindows when no small window was
     * free.
     */
    private final Map<String, List<QNTrackInfo>> userTracks = new HashMap<>();

    public TrackWindowManager(Context context, String localUserId, QNRTCEngine engine,
                              UserTrackViewFullScreen fullScreenWindow, List<UserTrackView> windows) {
        this.context = context;
        this.localUserId = localUserId;
        this.engine = engine;
        this.fullScreenWindow = fullScreenWindow;
        this.freeWindows = new LinkedList<>(windows);
        for (UserTrackView window : freeWindows) {
            window.setVisibility(View.GONE);
        }
    }

    public void addTracks(String userId, List<QNTrackInfo> tracks) {
        // Null user ids or lists are ignored.
        if (userId == null || tracks == null) {
            return;
        }
        List<QNTrackInfo> held = userTracks.get(userId);
        if (held == null) {
            held = new ArrayList<>();
            userTracks.put(userId, held);
        }
        for (QNTrackInfo track : tracks) {
            // contains relies on QNTrackInfo equality, so a track added twice is kept once.
            if (!held.contains(track)) {
                held.add(track);
            }
        }
        UserTrackView window = userWindows.get(userId);
        if (window == null) {
            if (userId.equals(localUserId)) {
                window = fullScreenWindow;
                fullScreenWindow.setFullScreenUser(true);
            } else if (!freeWindows.isEmpty()) {
                window = freeWindows.removeFirst();
            }
            // With every small window taken, the tracks are still recorded but no window is
            // assigned. For example, with 3 windows a fourth remote user gets one only on a later
            // addTracks call after a window has been freed.
            if (window == null) {
                return;
            }
            userWindows.put(userId, window);
        }
        // Runs on every call, so a user who already has a window is shown again too.
        window.setVisibility(View.VISIBLE);
    }

    public void removeTracks(String userId, List<QNTrackInfo> tracks) {
        List<QNTrackInfo> held = userTracks.get(userId);
        if (held == null) {
            return;
        }
        // A null list removes nothing, so the user is freed only if their list was already empty,
        // for example after addTracks with an empty list.
        if (tracks != null) {
            held.removeAll(tracks);
        }
        if (!held.isEmpty()) {
            return;
        }
        userTracks.remove(userId);
        UserTrackView window = userWindows.remove(userId);
        // The full-screen window is not released, hidden or queued; only its map entry goes.
        if (window != null && window != fullScreenWindow) {
            // Released before it is hidden and queued, so the next user gets a cleared window.
            window.release();
            window.setVisibility(View.GONE);
            freeWindows.add(window);
        }
    }

    /**
     * Shows the user's window again after a mute change, as long as the user still has tracks.
     */
    public void updateMuteState(String userId) {
        UserTrackView window = userWindows.get(userId);
        if (window == null) {
            return;
        }
        List<QNTrackInfo> held = userTracks.get(userId);
        // Once the last track is removed the user leaves userWindows and the method returns early,
        // so the GONE branch applies only to a window whose user holds an empty list.
        window.setVisibility(held == null || held.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
