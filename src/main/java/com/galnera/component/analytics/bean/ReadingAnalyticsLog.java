/*
 * This greenDAO entity maps each instance to one database row and each @Property field to a
 * column. The getters and setters read and write the same public fields, so both ways of access
 * see one value.
 */
package com.galnera.component.analytics.bean;

import com.galnera.component.net.model.BaseModel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * One article reading, kept until the reading report is uploaded: who read which article, when the
 * reading started and ended, and when the page finished loading and rendering (milliseconds).
 */
@Entity
public class ReadingAnalyticsLog extends BaseModel {

    /**
     * Autoincrement on a boxed Long means a row inserted with a null id is given the next key by
     * the database, which then sets it here.
     */
    @Id(autoincrement = true)
    public Long   id;
    @Property
    public String uid;
    @Property
    public String aid;
    /**
     * The times are boxed, so each can be null until that moment has been recorded.
     */
    @Property
    public Long   startTime;
    @Property
    public Long   endTime;
    @Property
    public Long   loadEndTime;
    @Property
    public Long   renderEndTime;

    /**
     * An empty row to fill field by field before it is stored.
     */
    public ReadingAnalyticsLog() {
    }

    /**
     * Takes every column in field order. Pass a null id for a row that is not stored yet, so the
     * database assigns one.
     */
    public ReadingAnalyticsLog(Long id, String uid, String aid, Long startTime, Long endTime, Long loadEndTime,
                               Long renderEndTime) {
        this.id = id;
        this.uid = uid;
        this.aid = aid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.loadEndTime = loadEndTime;
        this.renderEndTime = renderEndTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getLoadEndTime() {
        return loadEndTime;
    }

    public void setLoadEndTime(Long loadEndTime) {
        this.loadEndTime = loadEndTime;
    }

    public Long getRenderEndTime() {
        return renderEndTime;
    }

    public void setRenderEndTime(Long renderEndTime) {
        this.renderEndTime = renderEndTime;
    }
}
