package com.galnera.utils.eventbus;

/**
 * A tab of the main screen was tapped; type "2" asks its page to scroll to the top.
 */
public class SwitchTabEvent extends MessageEvent {

    /**
     * This is a string code, so compare it with equals rather than ==.
     */
    public String type;

    public SwitchTabEvent(String type) {
        this.type = type;
    }
}
