/*
 * Single-method callback that passes a state string to haLog implementers.
 */
package com.galnera.common.iface;

public interface HaLogTimerListener {
    void haLog(String state);
}
