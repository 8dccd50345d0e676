/*
 * Stores a moment locally as one row: a numeric key, a uid, raw JSON text and an optional parent
 * type and id. The JSON stays unparsed until asMoment or asPublishData decodes it into one of two
 * types, so the caller must pick the one that matches how the row was written. LocalMomentDao maps
 * these fields to its table through the getters and setters.
 */
package com.galnera.component.net.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnera.module.evaluation.bean.HXPublishData;
import com.galnera.module.moment.info.Moment;

/**
 * 朋友圈本地数据库
 */
public class LocalMoment extends BaseModel {
    /**
     * When this is null at insert, the DAO leaves the key unbound, so SQLite assigns one and it is
     * written back through setId.
     */
    private Long id;
    private String uid;
    private String momentJson;
    private Integer parentObjectType;
    private String parentObjectId;

    /**
     * The three-argument form leaves parentObjectType and parentObjectId null, and the DAO stores
     * them as NULL columns.
     */
    public LocalMoment(@NonNull Long id, @NonNull String uid, @NonNull String momentJson) {
        this.id = id;
        this.uid = uid;
        this.momentJson = momentJson;
    }

    public LocalMoment(@NonNull Long id, @NonNull String uid, @NonNull String momentJson, @NonNull Integer parentObjectType, @NonNull String parentObjectId) {
        this.id = id;
        this.uid = uid;
        this.momentJson = momentJson;
        this.parentObjectType = parentObjectType;
        this.parentObjectId = parentObjectId;
    }

    /**
     * Builds a new Gson on each call. Malformed JSON is caught and gives null, and Gson also
     * returns null for a null or empty string, so callers must null-check the result.
     */
    public Moment asMoment() {
        Gson gson = new Gson();
        Moment moment = null;
        try {
            moment = gson.fromJson(this.momentJson, Moment.class);
        } catch (JsonSyntaxException e) {
            moment = null;
        }
        return moment;
    }

    public HXPublishData asPublishData() {
        Gson gson = new Gson();
        HXPublishData publishData = null;
        try {
            publishData = gson.fromJson(this.momentJson, HXPublishData.class);
        } catch (JsonSyntaxException e) {
            publishData = null;
        }
        return publishData;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMomentJson() {
        return this.momentJson;
    }

    public void setMomentJson(String momentJson) {
        this.momentJson = momentJson;
    }

    public String getParentObjectId() {
        return this.parentObjectId;
    }

    public void setParentObjectId(String parentObjectId) {
        this.parentObjectId = parentObjectId;
    }

    public Integer getParentObjectType() {
        return this.parentObjectType;
    }

    public void setParentObjectType(Integer parentObjectType) {
        this.parentObjectType = parentObjectType;
    }
}
