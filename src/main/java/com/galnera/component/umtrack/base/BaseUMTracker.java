/*
 * Forwards analytics events to Umeng's MobclickAgent, with the object from App.getInstance() as
 * context. Callers pass an event id plus either one label or a map of attributes.
 */
package com.galnera.component.umtrack.base;

import com.galnera.base.App;
import com.galnera.component.ha.utils.HaLogUtils;
import com.galnera.utils.Config;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class BaseUMTracker {
    private static final String TAG = "BaseUMTracker";

    /**
     * Sends the event first, then logs eventId and label only while Config.isDebugGod() returns
     * true.
     */
    public static void track(String eventId, String label) {
        MobclickAgent.onEvent(App.getInstance(), eventId, label);
        if (Config.isDebugGod()) {
            HaLogUtils.i(TAG, "友盟埋点日志信息 eventId=" + eventId + ",label=" + label);
        }
    }

    /**
     * Sends the map as event attributes; unlike the label overload, it writes no debug log.
     */
    public static void track(String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(App.getInstance(), eventId, map);
    }
}
