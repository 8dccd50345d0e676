/*
 * Builds a click log with action type 1. Page, object and refer setters write straight into the
 * shared log, while module, subscribe, content and custom params are held in fields and only
 * turned into param JSON when build runs. Build applies the transformer, generates the param,
 * passes it through the hook and stores it as a string, returning the same log instance each time.
 */
package com.galnera.component.ha.logic.type.click;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.event.HXClickEvent;
import com.galnera.component.ha.logic.internal.CommonParamLogWrapper;
import com.galnera.component.ha.logic.transform.LogTransformer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class HXClickLogBuilder extends CommonParamLogWrapper
    implements HXClickEvent<HXClickLogBuilder> {

    /**
     * Goes through the setter so the action type lives on LOG; a later setActionType call replaces
     * the 1.
     */
    public HXClickLogBuilder() {
        // click action type
        setActionType(1);
    }

    @Override
    public HXClickLogBuilder setModule(String moduleId) {
        this.moduleId = moduleId;
        return this;
    }

    @Override
    public HXClickLogBuilder setSubscribe(int subscribe) {
        // Stored as text, so 1 becomes "1" in the param JSON.
        this.subscribe = String.valueOf(subscribe);
        return this;
    }

    @Override
    public HXClickLogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public HXClickLogBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public HXClickLogBuilder setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    @Override
    public HXClickLogBuilder setActionType(int actionType) {
        LOG.actionType = actionType;
        return this;
    }

    @Override
    public HXClickLogBuilder setEventName(String eventName) {
        LOG.eventName = eventName;
        return this;
    }

    @Override
    public HXClickLogBuilder setCurrentPage(String curPage) {
        LOG.curPage = curPage;
        return this;
    }

    @Override
    public HXClickLogBuilder setPreviousPage(String prePage) {
        LOG.prePage = prePage;
        return this;
    }

    @Override
    public HXClickLogBuilder setObject(int objectType, int objectId) {
        LOG.objectType = objectType;
        LOG.objectId = objectId;
        return this;
    }

    /**
     * Leaves any referId already set unchanged.
     */
    @Override
    public HXClickLogBuilder setRefer(int refer) {
        LOG.refer = refer;
        return this;
    }

    @Override
    public HXClickLogBuilder setRefer(int refer, int referId) {
        LOG.refer = refer;
        LOG.referId = referId;
        return this;
    }

    /**
     * Keeps the caller's map itself, so later addCustomParams calls write into it; a null map
     * makes addCustomParams throw, while generateParam skips it.
     */
    @Override
    public HXClickLogBuilder setCustomParams(Map<String, String> customParams) {
        this.customParams = customParams;
        return this;
    }

    @Override
    public HXClickLogBuilder addCustomParams(String key, String value) {
        this.customParams.put(key, value);
        return this;
    }

    @Override
    public HXClickLogBuilder setLogTransformer(LogTransformer logTransformer) {
        this.logTransformer = logTransformer;
        return this;
    }

    @Override
    public HXClickLogBuilder doOnBuildParam(OnParamBuilt onParamBuiltCallback) {
        this.onParamBuiltCallback = onParamBuiltCallback;
        return this;
    }

    @Override
    public HaLog build() {
        return buildInternal();
    }

    /**
     * The transformer's return value is discarded, so only in-place edits to LOG take effect, and
     * it runs before param is set. The hook must not return null, since toString is called on its
     * result; if it throws, the generated param is used.
     */
    private HaLog buildInternal() {
        if (logTransformer != null) {
            logTransformer.transform(LOG);
        }

        JSONObject param = generateParam();
        if (onParamBuiltCallback != null) {
            try {
                param = onParamBuiltCallback.onBuilt(param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LOG.param = param.toString();
        return LOG;
    }


    /**
     * Adds only non-null fields. For example, module "home", subscribe 1 and one custom entry a=b
     * give the keys module "home", subscribe "1" and customize {"a":"b"}; with nothing set, the
     * param is {}.
     */
    private JSONObject generateParam() {
        JSONObject param = new JSONObject();
        try {
            if (this.moduleId != null) {
                param.put("module", this.moduleId);
            }
            if (this.subscribe != null) {
                param.put("subscribe", this.subscribe);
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
            // An empty map adds no customize key; wrap turns the map into a nested JSONObject.
            if (this.customParams != null && this.customParams.size() > 0) {
                param.put("customize", JSONObject.wrap(this.customParams));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }


}
