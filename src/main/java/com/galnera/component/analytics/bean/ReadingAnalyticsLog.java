package com.galnera.component.analytics.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One article reading kept until it is uploaded (table READING_ANALYTICS_LOG): who
 * read which article, when reading started and ended, and when the
 * page finished loading and rendering, in milliseconds.
 */
@Entity
public class ReadingAnalyticsLog {

    @Id(autoincrement = true)
    public Long id;
    public String uid;
    public String aid;
    public Long startTime;
    public Long endTime;
    public Long loadEndTime;
    public Long renderEndTime;

    public ReadingAnalyticsLog(Long id, String uid, String aid, Long startTime, Long endTime,
                               Long loadEndTime, Long renderEndTime) {
        this.id = id;
        this.uid = uid;
        this.aid = aid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.loadEndTime = loadEndTime;
        this.renderEndTime = renderEndTime;
    }

    public ReadingAnalyticsLog() {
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
