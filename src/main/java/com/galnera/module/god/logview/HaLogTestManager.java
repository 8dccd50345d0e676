/*
 * Keeps one lazily created instance that wraps a non-empty text line in a Bundle and posts it as
 * an Event on the default EventBus, only when both the global switch and isOpenLog allow it.
 */
package com.galnera.module.god.logview;

import android.os.Bundle;
import android.text.TextUtils;

import com.galnera.component.event.Event;
import com.galnera.utils.Global;

import org.greenrobot.eventbus.EventBus;

public class HaLogTestManager {

    /**
     * The JVM initialises this holder, and so INSTANCE, on first use of getInstance, giving lazy,
     * thread-safe creation without locks.
     */
    private static class HaLogTestHolder {
        private static final HaLogTestManager INSTANCE = new HaLogTestManager();
    }

    public static HaLogTestManager getInstance() {
        return HaLogTestHolder.INSTANCE;
    }

    private HaLogTestManager() {

    }

    public boolean isOpenLog() {
        return false;
    }

    public void haLog(String log) {
        if (!Global.HA_LOG_SWITCH) {
            return;
        }

        if (!isOpenLog()) {
            return;
        }

        if (TextUtils.isEmpty(log)) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_string", log);

        final Event event = new Event("com.galnera.actions_ha_log_test_update", bundle);

        EventBus.getDefault().post(event);
    }
}
