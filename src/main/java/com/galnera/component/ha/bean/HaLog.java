/*
 * Serves one analytics record in two ways: greenDAO stores it as a row, and toJSONObject produces
 * the JSON that is uploaded. Each annotated field is a column, and the database assigns id on
 * insert. The constructors fill the numeric fields, algorithm and ranges. Event name, module,
 * pages and session are set afterwards through setters, and param is assigned directly. ranges and
 * param are stored as JSON text and turned back into nested JSON values only when uploaded.
 */
package com.galnera.component.ha.bean;

import com.galnera.component.net.model.BaseModel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics log: who (uid, session), what (action type, event name, object, refer), where (module,
 * current and previous page), when (timestamp) and the event's parameters as a JSON string. Kept in
 * the HA_LOG table until it is uploaded.
 */
@Entity
public class HaLog extends BaseModel {

    /**
     * Stays null until the row is inserted; the DAO then writes the new row id here.
     */
    @Id(autoincrement = true)
    public Long   id;
    /**
     * The index is not unique because one user can have many stored logs.
     */
    @Index(unique = false)
    @Property
    public int    uid;
    @Property
    public int    actionType;
    @Property
    public long   timestamp;
    @Property
    public int    objectType;
    @Property
    public int    objectId;
    @Property
    public int    refer;
    @Property
    public int    referId;
    @Property
    public String algorithm;
    @Property
    public int    aidType;
    /**
     * Read ranges as a JSON array of {"s","e"} objects.
     */
    @Property
    public String ranges;
    /**
     * The parameters as a JSON object string.
     */
    @Property
    public String param;
    @Property
    public String eventName;
    @Property
    public String moduleName;
    @Property
    public String curPage;
    @Property
    public String prePage;
    @Property
    public String sessionId;

    public HaLog() {
    }

    /**
     * Leaves param, event name, module, pages and session null; callers fill them afterwards.
     */
    public HaLog(int uid, int actionType, long timestamp, int objectType, int objectId, int refer, int referId,
                 String algorithm, int aidType, String ranges) {
        this.uid = uid;
        this.actionType = actionType;
        this.timestamp = timestamp;
        this.objectType = objectType;
        this.objectId = objectId;
        this.refer = refer;
        this.referId = referId;
        this.algorithm = algorithm;
        this.aidType = aidType;
        this.ranges = ranges;
    }

    /**
     * Here algorithm comes before referId, the reverse of the other constructor. This order is
     * what tells the two overloads apart, so a call must match it exactly. aidType becomes 0.
     */
    public HaLog(int uid, int actionType, long timestamp, int objectType, int objectId, int refer,
                 String algorithm, int referId, String ranges) {
        this(uid, actionType, timestamp, objectType, objectId, refer, referId, algorithm, 0, ranges);
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public void setPrePage(String prePage) {
        this.prePage = prePage;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The log as uploaded: every field under its snake_case name, the parameters and ranges as
     * JSON values; empty text fields are left out.
     */
    public JSONObject toJSONObject() {
        // The numeric fields are always written, even when they are 0. A text field that is null
        // or empty is left out.
        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid);
            json.put("action_type", actionType);
            json.put("timestamp", timestamp);
            json.put("object_type", objectType);
            json.put("object_id", objectId);
            json.put("refer", refer);
            json.put("refer_id", referId);
            json.put("aid_type", aidType);
            putText(json, "algorithm", algorithm);
            putText(json, "event_name", eventName);
            putText(json, "module_name", moduleName);
            putText(json, "cur_page", curPage);
            putText(json, "pre_page", prePage);
            putText(json, "session_id", sessionId);
            // ranges holds JSON array text. For example, [{"s":0,"e":50}] becomes a nested array
            // rather than a quoted string.
            if (ranges != null && !ranges.isEmpty()) {
                json.put("ranges", new JSONArray(ranges));
            }
            if (param != null && !param.isEmpty()) {
                // If ranges or param is not valid JSON, the JSONException lands in the catch
                // below. Every key already put stays, and any later one is missing.
                json.put("param", new JSONObject(param));
            }
        } catch (JSONException e) {
            // The failure is only printed. The caller still receives the partly filled object and
            // is not told of the error.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Shared by every text field so that null and "" both drop the key rather than sending an
     * empty value.
     */
    private static void putText(JSONObject json, String key, String value) throws JSONException {
        if (value != null && !value.isEmpty()) {
            json.put(key, value);
        }
    }
}
