/*
 * One no-argument callback, handed to each floating log view created.
 */
package com.galnera.module.god.logview;

public interface HaLogViewCloseListener {
    void onClose();
}
