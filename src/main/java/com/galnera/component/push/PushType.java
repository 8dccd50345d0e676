package com.galnera.component.push;

/**
 * How the app was reached from a push message.
 */
public enum PushType {
    /**
     * The push opened the app while no screen of it was alive.
     */
    OFFLINE_PUSH,
    /**
     * The value LaunchFlagManager holds until the push entry screen sets another type.
     */
    UN_KNOWN
}
