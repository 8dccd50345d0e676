/*
 * Fills and serializes exposure log entries. Some setters keep module, subscribe, content and
 * custom-param fields on the builder for the params JSON. The others write straight into the
 * inherited LOG object, and every setter returns this so calls can chain. build runs the optional
 * transformer on LOG, builds the params JSON and lets the optional callback replace it. It then
 * stores the string form in LOG.param and returns that same LOG instance.
 */
package com.galnera.component.ha.logic.type.exposure;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.event.HXExposureEvent;
import com.galnera.component.ha.logic.internal.CommonParamLogWrapper;
import com.galnera.component.ha.logic.transform.LogTransformer;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 曝光日志的具体实现类
 */
public final class HXExposureLogBuilder extends CommonParamLogWrapper implements HXExposureEvent<HXExposureLogBuilder> {

    public HXExposureLogBuilder() {
        super();
        // Every new builder starts with action type 8, and a later setActionType call overrides
        // it.
        setActionType(8);
    }

    @Override
    public HXExposureLogBuilder setModule(String moduleName) {
        this.moduleId = moduleName;
        return this;
    }

    @Override
    public HXExposureLogBuilder setSubscribe(int subscribe) {
        // Stored as text, so setSubscribe(1) ends up in the JSON as the string "1", not as a
        // number.
        this.subscribe = String.valueOf(subscribe);
        return this;
    }

    @Override
    public HXExposureLogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public HXExposureLogBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public HXExposureLogBuilder setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    @Override
    public HXExposureLogBuilder setActionType(int actionType) {
        LOG.actionType = actionType;
        return this;
    }

    @Override
    public HXExposureLogBuilder setEventName(String eventName) {
        LOG.eventName = eventName;
        return this;
    }

    @Override
    public HXExposureLogBuilder setCurrentPage(String currentPage) {
        LOG.curPage = currentPage;
        return this;
    }

    @Override
    public HXExposureLogBuilder setPreviousPage(String previousPage) {
        LOG.prePage = previousPage;
        return this;
    }

    @Override
    public HXExposureLogBuilder setObject(int objectType, int objectId) {
        LOG.objectType = objectType;
        LOG.objectId = objectId;
        return this;
    }

    @Override
    public HXExposureLogBuilder setRefer(int refer) {
        LOG.refer = refer;
        return this;
    }

    @Override
    public HXExposureLogBuilder setRefer(int refer, int referId) {
        LOG.refer = refer;
        LOG.referId = referId;
        return this;
    }

    @Override
    public HXExposureLogBuilder setCustomParams(Map<String, String> map) {
        // Keeps the caller's map by reference, so later addCustomParams calls write into that same
        // map.
        this.customParams = map;
        return this;
    }

    @Override
    public HXExposureLogBuilder addCustomParams(String key, String value) {
        // Writes into whatever map customParams currently holds, and repeating a key replaces its
        // value.
        this.customParams.put(key, value);
        return this;
    }

    @Override
    public HXExposureLogBuilder setLogTransformer(LogTransformer transformer) {
        this.logTransformer = transformer;
        return this;
    }

    @Override
    public HXExposureLogBuilder doOnBuildParam(OnParamBuilt callback) {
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
            // The transformer runs first and may change any LOG field, but LOG.param is reassigned
            // below, so anything it stores there is replaced.
            logTransformer.transform(LOG);
        }

        // 生成事件参数
        JSONObject params = generateParam();
        if (onParamBuiltCallback != null) {
            try {
                // The callback's return value replaces the generated object; if the callback
                // throws JSONException, the trace is printed and the generated params are kept.
                params = onParamBuiltCallback.onBuilt(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LOG.param = params.toString();

        // Returns the builder's own LOG object, not a copy, so a second build transforms and
        // rewrites the same instance again.
        return LOG;
    }

    private JSONObject generateParam() {

        JSONObject param = new JSONObject();

        // 模块 ID 为空，不允许填充数据
        if (moduleId == null) {
            // With no module id the result is an empty object, serialized as "{}", even when
            // subscribe, content or custom params are set.
            return param;
        }

        try {
            JSONObject moduleJsonObject = new JSONObject();
            // 模块内容信息
            JSONArray jsonArray = new JSONArray();
            // 内容信息
            JSONObject content = new JSONObject();
            if (this.subscribe != null) {
                content.put("subscribe", subscribe);
            }
            if (this.content != null) {
                content.put("content", this.content);
            }
            if (this.customParams != null && this.customParams.size() > 0) {
                content.put("customize", JSONObject.wrap(customParams));
            }
            // The content object is added only if at least one key was put, so the module's array
            // holds either zero or one entry.
            if (content.length() > 0) {
                jsonArray.put(content);
            }
            // Example: module "feed", subscribe 1, content "a" and custom {k=v} give
            // {"module":{"feed":[{"subscribe":"1","content":"a","customize":{"k":"v"}}]}}; with
            // none of those three set the result is {"module":{"feed":[]}}.
            moduleJsonObject.put(this.moduleId, jsonArray);
            param.put("module", moduleJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
