package com.galnera.utils;

/**
 * Counts the audio screens started through their start methods and not yet finished, so other
 * code can tell whether one of them is open.
 */
public class ActivityTransitionHelper {

    private static final ActivityTransitionHelper INSTANCE = new ActivityTransitionHelper();

    private int openCount;

    private ActivityTransitionHelper() {
    }

    public static ActivityTransitionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Both methods are synchronized, so calls from any thread keep the count consistent.
     */
    public synchronized void markEnter() {
        openCount++;
    }

    public synchronized void markExit() {
        // The count never goes below zero, so an exit without a matching enter is ignored.
        if (openCount > 0) {
            openCount--;
        }
    }
}
