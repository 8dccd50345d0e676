/*
 * Fills and serializes video log entries. Some setters keep video and content fields on the
 * builder. The others write page and event fields straight into the inherited LOG object, and each
 * setter returns this for chaining. build runs the optional transformer on LOG and turns the
 * stored fields into a flat params JSON, which the optional callback may replace. It then saves
 * the string form in LOG.param and returns that same LOG.
 */
package com.galnera.component.ha.logic.type.media;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.callback.OnParamBuilt;
import com.galnera.component.ha.logic.event.HXMediaEvent;
import com.galnera.component.ha.logic.internal.MediaCommonParamLogWrapper;
import com.galnera.component.ha.logic.transform.LogTransformer;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频埋点实现
 */
public final class HXMediaLogBuilder extends MediaCommonParamLogWrapper implements HXMediaEvent<HXMediaLogBuilder> {

    public HXMediaLogBuilder() {
        super();
        // Every new builder starts with action type 19, and setActionType can override it
        // afterwards.
        setActionType(19); // 视频内容日志类型
    }

    @Override
    public HXMediaLogBuilder setRanges(JSONArray ranges) {
        this.ranges = ranges;
        return this;
    }

    @Override
    public HXMediaLogBuilder setVideoId(int videoId) {
        this.videoId = videoId;
        return this;
    }

    @Override
    public HXMediaLogBuilder setPlayTimeDuration(long playTimeDuration) {
        this.playTimeDuration = playTimeDuration;
        return this;
    }

    @Override
    public HXMediaLogBuilder setStayTimeDuration(long stayTimeDuration) {
        this.stayTimeDuration = stayTimeDuration;
        return this;
    }

    @Override
    public HXMediaLogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public HXMediaLogBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public HXMediaLogBuilder setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }


    @Override
    public HXMediaLogBuilder setActionType(int actionType) {
        LOG.actionType = actionType;
        return this;
    }

    @Override
    public HXMediaLogBuilder setEventName(String eventName) {
        LOG.eventName = eventName;
        return this;
    }

    @Override
    public HXMediaLogBuilder setCurrentPage(String currentPage) {
        LOG.curPage = currentPage;
        return this;
    }

    @Override
    public HXMediaLogBuilder setPreviousPage(String previousPage) {
        LOG.prePage = previousPage;
        return this;
    }

    @Override
    public HXMediaLogBuilder setObject(int objectType, int objectId) {
        LOG.objectType = objectType;
        LOG.objectId = objectId;
        return this;
    }

    @Override
    public HXMediaLogBuilder setRefer(int refer) {
        LOG.refer = refer;
        return this;
    }

    @Override
    public HXMediaLogBuilder setRefer(int refer, int referId) {
        LOG.refer = refer;
        LOG.referId = referId;
        return this;
    }

    @Override
    public HXMediaLogBuilder setCustomParams(Map<String, String> map) {
        // Keeps the caller's map by reference, so addCustomParams later writes into that same map.
        this.customParams = map;
        return this;
    }

    @Override
    public HXMediaLogBuilder addCustomParams(String key, String value) {
        // Writes into whatever map customParams holds at the time, and a repeated key replaces the
        // earlier value.
        this.customParams.put(key, value);
        return this;
    }

    @Override
    public HXMediaLogBuilder setLogTransformer(LogTransformer transformer) {
        this.logTransformer = transformer;
        return this;
    }

    @Override
    public HXMediaLogBuilder doOnBuildParam(OnParamBuilt callback) {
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
            // Runs before the params are built, so if the transformer sets LOG.param, that value
            // is overwritten below.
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

        // Returns the builder's own LOG instance, so building twice transforms and rewrites that
        // same object.
        return LOG;
    }

    private JSONObject generateParam() {

        JSONObject param = new JSONObject();

        try {

            if (this.ranges != null) {
                param.put("ranges", this.ranges);
            }

            // Unlike the other numbers, a zero play time is still written; only a negative value
            // leaves play_times out.
            if (this.playTimeDuration >= 0) {
                param.put("play_times", this.playTimeDuration);
            }

            // Stay time is left out only when it is exactly zero, so a negative value is still
            // written.
            if (this.stayTimeDuration != 0) {
                param.put("stay_times", this.stayTimeDuration);
            }

            if (this.videoId != 0) {
                // The id is written as a string, so setVideoId(42) yields "video_id":"42"; zero
                // counts as no id.
                param.put("video_id", String.valueOf(videoId));
            }

            // The inherited readTime is written only when it is nonzero.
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

            // Custom params are nested under "customize" only when the map is non-null and
            // non-empty.
            if (this.customParams != null && this.customParams.size() > 0) {
                param.put("customize", JSONObject.wrap(customParams));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: setVideoId(7), setPlayTimeDuration(0), setStayTimeDuration(30) and
        // setContent("c") give play_times 0, stay_times 30, video_id "7" and content "c". Ranges,
        // read_time, content_id, content_type and customize are added too, each only if its field
        // holds a value.
        return param;
    }
}
