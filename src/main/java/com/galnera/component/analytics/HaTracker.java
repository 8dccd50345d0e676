package com.galnera.component.analytics;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;

/**
 * Records a built analytics log: it goes to {@link HaAgent}, which stores it and uploads it with
 * the next batch.
 */
public final class HaTracker {

    private HaTracker() {
    }

    public static void onEvent(HaLog log) {
        // A null log is dropped here and never reaches HaAgent.
        if (log == null) {
            return;
        }
        HaAgent.onEvent(log);
    }
}
