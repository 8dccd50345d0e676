/*
 * Fluent builders that gather analytics fields and turn them into a HaLog on build. A Builder
 * captures the user id and the current time when constructed, so the timestamp is the builder's
 * creation time, not the time of build, unless setTimestamp is called. Setters only store values;
 * build copies them across, replacing a null ranges array with "[]" and a null param with "{}".
 * The withAction factory methods pick the subclass. Only the click and boot paths preset an action
 * type (1 and 14, the values HaLogFactory uses); page-view, exposure and plain builders leave it
 * at 0 until setActionType.
 */
package com.galnera.component.ha.build;

import android.content.Context;

import com.galnera.base.BaseFragment;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.utils.HaUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaLogCreator {

    public static PageViewBuilder withActionPageView() {
        return new PageViewBuilder();
    }

    public static ExposureBuilder withActionExposure() {
        return new ExposureBuilder();
    }


    public static ClickBuilder withActionClick() {
        ClickBuilder builder = new ClickBuilder();
        builder.setActionType(1);
        return builder;
    }


    public static Builder withAction() {
        return new Builder();
    }

    public static BootBuilder withActionBoot() {
        return new BootBuilder();
    }

    /**
     * Inherited setters return Builder, so in a subclass chain the subclass's own setters such as
     * setModule or setStartTime must come before any inherited one to compile. Because build is
     * overridden, the subclass version still runs once the chain is typed as Builder.
     */
    public static class Builder {
        private String sessionId;
        private int uid;
        private int actionType;
        private long timestamp;
        private int objectType;
        private int objectId;
        private int refer;
        private String algorithm;
        private int referId;
        private int aidType;
        private Map<String, String> customParameterMap;
        private JSONArray ranges;
        private JSONObject param;
        private String eventName;
        private String curPage;
        private String prePage;

        public Builder() {
            customParameterMap = new HashMap<>();
            uid = HaUtils.getParseIntUidSafety();
            timestamp = System.currentTimeMillis();
        }

        public Builder withContext(Context context) {
            // Sets eventName and curPage to the same derived name; whichever of this, setEventName
            // or setCurPage runs last wins.
            curPage = eventName = HaUtils.getEventNameByContext(context);
            return this;
        }

        public Builder withContext(BaseFragment fragment) {
            curPage = eventName = HaUtils.getEventNameByContext(fragment);
            return this;
        }

        public Builder setActionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * Protected, so only subclasses or this package can replace the uid captured in the
         * constructor.
         */
        protected Builder setUid(int uid) {
            this.uid = uid;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setObject(int objectType, int objectId) {
            this.objectId = objectId;
            this.objectType = objectType;
            return this;
        }

        public Builder setRefer(int refer) {
            // Resets referId to 0, so calling this after setRefer(refer, referId) discards the
            // earlier id.
            return setRefer(refer, 0);
        }

        public Builder setRefer(int refer, int referId) {
            this.refer = refer;
            this.referId = referId;
            return this;
        }

        public Builder setRanges(JSONArray ranges) {
            this.ranges = ranges;
            return this;
        }

        public Builder setAlgorithm(String algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public Builder setAidType(int aidType) {
            this.aidType = aidType;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setCurPage(String curPage) {
            this.curPage = curPage;
            return this;
        }

        public Builder setPrePage(String prePage) {
            this.prePage = prePage;
            return this;
        }

        /**
         * 设置单次会话的id
         */
        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * Unlike the other setters it returns void, so it has to be called as a separate statement
         * rather than inside a chain.
         */
        public void setParam(JSONObject param) {
            this.param = param;
        }

        /**
         * Accepts null; the two add methods below then recreate an empty HashMap before inserting.
         */
        public Builder setCustomParameterMap(Map<String, String> customParameterMap) {
            this.customParameterMap = customParameterMap;
            return this;
        }

        public Builder addCustomParameterMap(Map<String, String> customParameterMap) {
            if (this.customParameterMap == null) {
                this.customParameterMap = new HashMap<>();
            }
            // On duplicate keys, entries from the argument replace the ones already held.
            this.customParameterMap.putAll(customParameterMap);
            return this;
        }

        public Builder addCustomParameter(String key, String value) {
            if (this.customParameterMap == null) {
                this.customParameterMap = new HashMap<>();
            }
            this.customParameterMap.put(key, value);
            return this;
        }

        /**
         * Each call creates a new HaLog from the current fields, so one builder can emit several
         * logs with the same timestamp. The session id is only what setSessionId stored; nothing
         * here reads HaDeviceEnv the way HaLogFactory.createLogWithCommonParams does.
         */
        public HaLog build() {
            HaLog haLog = new HaLog();
            haLog.uid = uid;
            haLog.actionType = actionType;
            haLog.timestamp = timestamp;
            haLog.objectId = objectId;
            haLog.objectType = objectType;
            haLog.refer = refer;
            haLog.referId = referId;
            haLog.algorithm = algorithm;
            haLog.aidType = aidType;
            // A builder with no ranges yields "[]", whereas HaLogFactory's range overload stores
            // null for an empty list.
            haLog.ranges = (ranges == null ? new JSONArray() : ranges).toString();
            haLog.eventName = eventName;
            haLog.curPage = curPage;
            haLog.prePage = prePage;
            haLog.sessionId = sessionId;

            // A null param becomes "{}", so the field is never null after build.
            haLog.param = (param == null ? new JSONObject() : param).toString();

            return haLog;
        }


    }

    public final static class PageViewBuilder extends Builder {

    }

    public final static class ExposureBuilder extends Builder {

    }

    public final static class ClickBuilder extends Builder {
        @Deprecated
        private String contentType;

        private String module;
        private String content;
        private String subscribe;
        @Deprecated
        private String contentId;
        private Map<String, String> customParameterMap;

        /**
         * Builder's constructor runs first and captures uid and timestamp. Only withActionClick
         * sets action type 1; a ClickBuilder created with new directly keeps 0.
         */
        public ClickBuilder() {
            customParameterMap = new HashMap<>();
        }

        public ClickBuilder setModule(String module) {
            this.module = module;
            return this;
        }

        public ClickBuilder setSubscribe(String subscribe) {
            this.subscribe = subscribe;
            return this;
        }

        @Deprecated
        public ClickBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public ClickBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        @Deprecated
        public ClickBuilder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

    }

    public final static class BootBuilder extends Builder {
        public String startTime;

        public BootBuilder() {
            // Presets action type 14; a later setActionType call can still change it.
            setActionType(14);
        }

        public BootBuilder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public HaLog build() {
            JSONObject jsonObject = new JSONObject();
            try {
                // With a null startTime, org.json removes the key, so the param serialises as {}.
                // Otherwise setStartTime("1500") gives {"start_time":"1500"}, kept as a string
                // rather than parsed to a long.
                jsonObject.put("start_time", startTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Replaces any param set earlier on this builder, then defers to Builder.build for the
            // remaining fields.
            setParam(jsonObject);
            return super.build();
        }

    }

}
