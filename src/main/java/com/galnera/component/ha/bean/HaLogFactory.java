/*
 * Builds HaLog records for analytics, either through HaLog's positional constructors for numeric
 * object and refer events, or by filling a blank HaLog field by field for boot, click, page-view
 * and exposure events. Every method stamps the current user id from HaUtils and
 * System.currentTimeMillis at call time. The field-by-field methods start from
 * createLogWithCommonParams, which attaches the session id of the HaDeviceEnv singleton. The
 * positional overloads do not go through it, so this class assigns no session id to them.
 */
package com.galnera.component.ha.bean;

import com.galnera.component.ha.HaDeviceEnv;
import com.galnera.component.ha.business.HaEventIds;
import com.galnera.component.ha.utils.HaUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaLogFactory {
    /**
     * Delegates to the six-int overload with referID fixed at 0.
     */
    public static HaLog create(int actionType, int objectType, int objectID, int refer, int aid) {
        return create(actionType, objectType, objectID, refer, 0, aid);
    }

    public static HaLog create(int actionType, int objectType, int objectID, int refer, int referID, int aid) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        return new HaLog(uid, actionType, timestamp, objectType, objectID, refer, referID, null, aid, null);
    }

    public static HaLog create(int actionType, int objectType, int objectID, int refer, int referID, String algorithm) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        // Uses the 9-argument HaLog constructor, where the string comes before referID; the
        // 10-argument form below takes referID first, so the two cannot be swapped without
        // reordering.
        return new HaLog(uid, actionType, timestamp, objectType, objectID, refer, algorithm, referID, null);
    }

    public static HaLog create(int actionType, int objectType, int objectID, int refer, int referID, int aidType, String algorithm) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        return new HaLog(uid, actionType, timestamp, objectType, objectID, refer, referID, algorithm, aidType, null);
    }

    public static HaLog create(int actionType, int objectType, int objectID, int refer) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        // Passes null for the string slot, 0 for referID and null for the ranges string.
        return new HaLog(uid, actionType, timestamp, objectType, objectID, refer, null, 0, null);
    }

    /**
     * Serialises each Range as a JSON object with keys s and e, so one range starting at 0 and
     * ending at 5 yields [{"s":0,"e":5}]. A null list throws NullPointerException from the
     * for-each loop.
     */
    public static HaLog create(int objectType, List<Range> ranges) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        final JSONArray rangeArray = new JSONArray();
        try {
            for (Range r : ranges) {
                final JSONObject o = new JSONObject();
                o.put("s", r.start);
                o.put("e", r.end);
                rangeArray.put(o);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty list gives null rather than "[]".
        final String rangeString = rangeArray.length() == 0 ? null : rangeArray.toString();
        // Action type 12, object id 1 and refer 2 are fixed here; only objectType and the ranges
        // come from the caller.
        return new HaLog(uid, 12, timestamp, objectType, 1, 2, null, 0, rangeString);
    }

    public static HaLog createAppBootLog(String startTime) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        // The parsed long, not the raw text, goes into the boot params, whereas
        // HaLogCreator.BootBuilder stores start_time as the string it was given.
        final long millis = HaUtils.getParseLongSafety(startTime);
        HaLog log = createLogWithCommonParams();
        log.uid = uid;
        // Action type 14 matches HaLogCreator.BootBuilder; curPage and prePage stay unset for boot
        // logs.
        log.actionType = 14;
        log.timestamp = timestamp;
        log.param = Param.createBootParams(millis).toString();
        log.eventName = HaEventIds.BOOT;
        return log;
    }

    public static HaLog createClickLog(String eventName, String prePage, JSONObject param) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        HaLog log = createLogWithCommonParams();
        log.uid = uid;
        log.actionType = 1;
        log.timestamp = timestamp;
        log.eventName = eventName;
        // The event name doubles as the current page; with a null param the log keeps whatever
        // param HaLog starts with.
        log.curPage = eventName;
        log.prePage = prePage;
        if (param != null) {
            log.param = param.toString();
        }
        return log;
    }

    public static HaLog createPVLog(String eventName, String prePage, JSONObject param) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        HaLog log = createLogWithCommonParams();
        log.uid = uid;
        // Same steps as createClickLog; only the action type, 16, differs.
        log.actionType = 16;
        log.timestamp = timestamp;
        log.eventName = eventName;
        log.curPage = eventName;
        log.prePage = prePage;
        if (param != null) {
            log.param = param.toString();
        }

        return log;
    }

    public static HaLog createExposureLog(String eventName, String prePage, JSONObject param) {
        final int uid = HaUtils.getParseIntUidSafety();
        final long timestamp = System.currentTimeMillis();
        HaLog log = createLogWithCommonParams();
        log.uid = uid;
        // Same steps as createClickLog apart from action type 8.
        log.actionType = 8;
        log.timestamp = timestamp;
        log.eventName = eventName;
        log.curPage = eventName;
        log.prePage = prePage;
        if (param != null) {
            log.param = param.toString();
        }

        return log;
    }

    /**
     * Returns a new HaLog each call; callers then overwrite uid, timestamp and the rest.
     */
    public static HaLog createLogWithCommonParams(){
        HaLog log = new HaLog();
        log.sessionId = HaDeviceEnv.getInstance().getSessionID();
        return log;
    }

    /**
     * Mutates and returns the same instance, replacing any session id it held; a null log throws
     * NullPointerException.
     */
    public static HaLog createLogWithCommonParams(HaLog log){
        log.sessionId = HaDeviceEnv.getInstance().getSessionID();
        return log;
    }
}
