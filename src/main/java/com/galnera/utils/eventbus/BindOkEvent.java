package com.galnera.utils.eventbus;

/**
 * A third-party account was bound to the user (or binding failed).
 */
public class BindOkEvent {

    /**
     * Both outcomes use this event. False means the binding failed.
     */
    public boolean success;

    public BindOkEvent(boolean success) {
        this.success = success;
    }
}
