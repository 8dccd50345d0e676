/*
 * Builds a boot log with action type 14 whose param JSON holds only the start time, when one was
 * set. Setters store values; build then runs the transformer, generates the param, passes it
 * through the hook and stores it as a string on the shared log.
 */
package com.galnera.component.ha.logic.type.boot;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.event.HXBootEvent;
import com.galnera.component.ha.logic.internal.CommonParamLogWrapper;
import com.galnera.component.ha.logic.transform.LogTransformer;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class HXBootLogBuilder extends CommonParamLogWrapper
    implements HXBootEvent<HXBootLogBuilder> {

    public HXBootLogBuilder() {
        // boot action type
        LOG.setActionType(14);
    }


    @Override
    public HXBootLogBuilder setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }


    @Override
    public HXBootLogBuilder setLogTransformer(LogTransformer logTransformer) {
        this.logTransformer = logTransformer;
        return this;
    }

    @Override
    public HXBootLogBuilder doOnBuildParam(OnParamBuilt onParamBuiltCallback) {
        this.onParamBuiltCallback = onParamBuiltCallback;
        return this;
    }

    @Override
    public HaLog build() {
        return buildInternal();
    }

    /**
     * The transformer's return value is discarded, so only in-place changes to LOG count, and it
     * runs before param is written. The hook must return a non-null object; if it throws, the
     * generated param is kept.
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
     * With no start time set, the param is {}.
     */
    private JSONObject generateParam() {
        JSONObject param = new JSONObject();
        try {
            if (this.startTime != null) {
                param.put("start_time", this.startTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }


}
