/*
 * Collects event fields into the inherited LOG record and parameters into the two ordered maps,
 * then turns them into a JSON string when build is called. Build first runs the optional
 * transformer on LOG. It then uses the module layout if the module-event flag is set (directly or
 * by action type 8) and the flat layout otherwise. Last, it lets the optional callback replace the
 * JSON before storing it in LOG.param. The flag is never cleared once set.
 */
package com.galnera.component.ha.logic.v2;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.transform.LogTransformer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HXLogBuilder extends BaseLogWrapper implements BaseLogEvent<HXLogBuilder> {

    @Override
    public HXLogBuilder setActionType(int actionType) {
        LOG.setActionType(actionType);
        // action type 8 is a module event
        if (8 == actionType) {
            enableModuleEvent();
        }
        return this;
    }

    @Override
    public HXLogBuilder setEventName(String eventName) {
        LOG.setEventName(eventName);
        return this;
    }

    @Override
    public HXLogBuilder setModuleName(String moduleName) {
        LOG.setModuleName(moduleName);
        return this;
    }

    @Override
    public HXLogBuilder setCurrentPage(String pageName) {
        LOG.setCurPage(pageName);
        return this;
    }

    @Override
    public HXLogBuilder setPreviousPage(String pageName) {
        LOG.setPrePage(pageName);
        return this;
    }

    @Override
    public HXLogBuilder setParams(Map<String, String> params) {
        // Replaces the map with an ordered copy, so later changes to the caller's map do not reach
        // this builder, while addParams merges and overwrites equal keys.
        this.params = new LinkedHashMap<>(params);
        return this;
    }

    @Override
    public HXLogBuilder addParams(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    @Override
    public HXLogBuilder addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    @Override
    public HXLogBuilder setCustomParams(Map<String, String> params) {
        // Same copy-versus-merge rule as setParams, applied to the map that ends up under the
        // customize key.
        this.customParams = new LinkedHashMap<>(params);
        return this;
    }

    @Override
    public HXLogBuilder addCustomParams(Map<String, String> params) {
        this.customParams.putAll(params);
        return this;
    }

    @Override
    public HXLogBuilder addCustomParam(String key, String value) {
        this.customParams.put(key, value);
        return this;
    }

    @Override
    public HXLogBuilder enableModuleEvent() {
        this.enableModuleEvent = true;
        return this;
    }

    @Override
    public HXLogBuilder setLogTransformer(LogTransformer logTransformer) {
        this.logTransformer = logTransformer;
        return this;
    }

    @Override
    public HXLogBuilder doOnBuildParam(OnParamBuilt callback) {
        this.onParamBuiltCallback = callback;
        return this;
    }

    @Override
    public HaLog build() {
        return buildInternal();
    }

    private boolean isModuleEvent() {
        return enableModuleEvent;
    }

    private HaLog buildInternal() {
        // 预处理
        if (logTransformer != null) {
            // Runs before the JSON is generated, so any event or module name the transformer
            // changes is the one used as the module key.
            logTransformer.transform(LOG);
        }
        // 构建参数
        JSONObject param = generateParam();

        // 执行回调
        if (onParamBuiltCallback != null) {
            try {
                // If the callback throws JSONException, the JSON from generateParam is kept
                // unchanged.
                param = onParamBuiltCallback.onBuilt(param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 设置 param 属性
        LOG.param = param.toString();

        // The builder's own LOG instance is returned, so building twice returns the same object
        // with param overwritten.
        return LOG;
    }

    private JSONObject generateParam() {
        JSONObject param;
        if (isModuleEvent()) {
            param = generateModuleEventParam();
        } else {
            param = generateNormalEventParam();
        }
        return param;
    }

    private JSONObject generateModuleEventParam() {
        JSONObject param = new JSONObject();
        // Without an event name the module layout yields an empty object, dropping the plain
        // params as well.
        if (ObjectUtils.isEmpty(LOG.getEventName())) {
            return param;
        }
        try {
            // 拼装 param 参数
            if (params != null && params.size() > 0) {
                for (String key : params.keySet()) {
                    // Entries with a null key are left out of the JSON.
                    if (key == null) {
                        continue;
                    }
                    param.put(key, params.get(key));
                }
            }
            // 拼装 module 结构
            JSONObject moduleJson = new JSONObject();
            JSONArray contentArr = new JSONArray();
            JSONObject content = new JSONObject();
            if (customParams != null && customParams.size() > 0) {
                content.put("customize", JSONObject.wrap(customParams));
            }
            if (content.length() > 0) {
                contentArr.put(content);
            }
            // The module name is the key when set, otherwise the event name. For example, event
            // "home" with no module, params {a=1} and customs {x=y} give
            // {"a":"1","module":{"home":[{"customize":{"x":"y"}}]}}; with no customs the array is
            // empty.
            moduleJson.put(ObjectUtils.isEmpty(LOG.getModuleName()) ? LOG.getEventName() : LOG.getModuleName(), contentArr);
            param.put("module", moduleJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return param;
    }

    private JSONObject generateNormalEventParam() {
        JSONObject param = new JSONObject();
        try {
            // 拼装 param 参数
            if (params != null && params.size() > 0) {
                for (String key : params.keySet()) {
                    if (key == null) {
                        continue;
                    }
                    param.put(key, params.get(key));
                }
            }
            // 拼装 customize 结构
            if (customParams != null && customParams.size() > 0) {
                // The flat layout puts custom params beside plain ones, e.g.
                // {"a":"1","customize":{"x":"y"}}; a plain param named customize is overwritten
                // here.
                param.put("customize", JSONObject.wrap(customParams));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
