package com.galnera.base.lifecycle;

import com.galnera.component.lifecycle.LifecycleCustomCallbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's state as a whole: ready once the app is initialised (after the privacy consent), active while it is
 * in the foreground. Foreground and background changes come from the activity lifecycle callbacks that App
 * registers, and are passed on to every listener added.
 */
public class AppStateMonitor implements LifecycleCustomCallbacks {

    /**
     * Copy-on-write lets listeners be added from any thread while callbacks iterate, with no lock.
     */
    private final List<LifecycleCustomCallbacks> mListeners = new CopyOnWriteArrayList<>();
    /**
     * volatile, so reads on other threads see the latest value.
     */
    private volatile boolean mReady;
    private volatile boolean mActive;

    public void addListener(LifecycleCustomCallbacks listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void setReady(boolean ready) {
        mReady = ready;
    }

    public boolean isReady() {
        return mReady;
    }

    public boolean isActive() {
        return mActive;
    }

    @Override
    public void onDesk() {
        // Set before listeners run, so a listener that reads isActive sees the new state.
        mActive = true;
        for (LifecycleCustomCallbacks listener : mListeners) {
            listener.onDesk();
        }
    }

    @Override
    public void onBackground() {
        // Cleared before listeners run, for the same reason as in onDesk.
        mActive = false;
        for (LifecycleCustomCallbacks listener : mListeners) {
            listener.onBackground();
        }
    }
}
