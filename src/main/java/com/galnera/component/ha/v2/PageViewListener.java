package com.galnera.component.ha.v2;

import androidx.annotation.NonNull;

/**
 * Controls the stay timer of a page: restart, page switch, enabling, final stop and the listener
 * that gets the stay reports.
 */
public interface PageViewListener {

    void restartTiming();

    void switchPage();

    void setTimingEnabled(boolean enabled);

    void stopReporting();

    /**
     * The reporter must not be null; it receives the stay reports.
     */
    void setReporter(@NonNull PageStayListener reporter);
}
