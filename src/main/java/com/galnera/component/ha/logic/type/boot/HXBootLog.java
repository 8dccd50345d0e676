/*
 * Entry point that hands out a fresh boot log builder on each call.
 */
package com.galnera.component.ha.logic.type.boot;

public final class HXBootLog {

    private HXBootLog() {
    }

    public static HXBootLogBuilder builder() {
        return new HXBootLogBuilder();
    }
}
