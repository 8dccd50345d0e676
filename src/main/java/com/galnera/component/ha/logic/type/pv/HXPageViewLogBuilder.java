/*
 * Fills and serializes page-view log entries. Some setters keep ranges, viewing time, content and
 * custom params on the builder. The others write page and event fields straight into the inherited
 * LOG object, and each setter returns this for chaining. build transforms LOG, builds the params
 * JSON from the stored fields and lets the optional callback replace it. It then writes the string
 * form into LOG.param and returns that same LOG.
 */
package com.galnera.component.ha.logic.type.pv;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.event.HXPageViewEvent;
import com.galnera.component.ha.logic.internal.CommonParamLogWrapper;
import com.galnera.component.ha.logic.transform.LogTransformer;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面埋点实现
 */
public final class HXPageViewLogBuilder extends CommonParamLogWrapper implements HXPageViewEvent<HXPageViewLogBuilder> {

    public HXPageViewLogBuilder() {
        super();
        // Every new builder starts with action type 16, and a later setActionType call overrides
        // it.
        setActionType(16); // 页面日志类型
    }

    @Override
    public HXPageViewLogBuilder setRanges(JSONArray ranges) {
        this.ranges = ranges;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setPageViewingDuration(long readTime) {
        // Stored in readTime, which generateParam writes out under the key read_time.
        this.readTime = readTime;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setActionType(int actionType) {
        LOG.actionType = actionType;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setEventName(String eventName) {
        LOG.eventName = eventName;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setCurrentPage(String currentPage) {
        LOG.curPage = currentPage;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setPreviousPage(String previousPage) {
        LOG.prePage = previousPage;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setObject(int objectType, int objectId) {
        LOG.objectType = objectType;
        LOG.objectId = objectId;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setRefer(int refer) {
        LOG.refer = refer;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setRefer(int refer, int referId) {
        LOG.refer = refer;
        LOG.referId = referId;
        return this;
    }

    @Override
    public HXPageViewLogBuilder setCustomParams(Map<String, String> map) {
        // Keeps the caller's map by reference, so addCustomParams later changes that same map.
        this.customParams = map;
        return this;
    }

    @Override
    public HXPageViewLogBuilder addCustomParams(String key, String value) {
        // Writes into whatever map customParams holds at the time, and a repeated key replaces the
        // earlier value.
        this.customParams.put(key, value);
        return this;
    }

    @Override
    public HXPageViewLogBuilder setLogTransformer(LogTransformer transformer) {
        this.logTransformer = transformer;
        return this;
    }

    @Override
    public HXPageViewLogBuilder doOnBuildParam(OnParamBuilt callback) {
        this.onParamBuiltCallback = callback;
        return this;
    }

    @Override
    public HaLog build() {
        return buildInternal();
    }

    private HaLog buildInternal() {
        // 转化日志
        if (this.logTransformer != null) {
            // The transformer sees LOG before the params exist, and LOG.param is overwritten after
            // it runs.
            logTransformer.transform(LOG);
        }

        // 生成事件参数
        JSONObject params = generateParam();
        if (onParamBuiltCallback != null) {
            try {
                // The callback's result replaces the generated params; on JSONException the trace
                // is printed and the generated object is kept.
                params = onParamBuiltCallback.onBuilt(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LOG.param = params.toString();

        // Returns the builder's own LOG instance, so a second build transforms and rewrites that
        // same object.
        return LOG;
    }

    private JSONObject generateParam() {

        JSONObject param = new JSONObject();

        try {
            if (this.ranges != null) {
                param.put("ranges", this.ranges);
            }

            // A zero viewing time counts as unset and is omitted, while negatives are still
            // written; setPageViewingDuration(1500) gives "read_time":1500.
            if (this.readTime != 0) {
                param.put("read_time", this.readTime);
            }

            if (this.content != null) {
                param.put("content", this.content);
            }

            if (this.contentId != null) {
                param.put("content_id", this.contentId);
            }

            if (this.contentType != null) {
                param.put("content_type", this.contentType);
            }

            if (this.customParams != null && this.customParams.size() > 0) {
                // Custom params are nested under "customize" only when the map is non-null and
                // non-empty.
                param.put("customize", JSONObject.wrap(customParams));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Keys sit flat at the top level of the object, unlike the exposure builder's nested
        // "module" layout.
        return param;
    }
}
