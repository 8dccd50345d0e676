package com.galnera.component.ha.logic.v2;

/**
 * Entry point for a generic log, as HXClickLog is for click logs: {@code HXLog.builder()} gives the
 * builder, to be given its page with attachPage or none with detachPage.
 */
public final class HXLog {

    private HXLog() {
    }

    /**
     * Each call gives a new builder, so logs share no state.
     */
    public static HaEventBuilder builder() {
        return HaEventBuilder.newBuilder();
    }
}
