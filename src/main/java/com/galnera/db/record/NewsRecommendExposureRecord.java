/*
 * Holds one NEWS_RECOMMEND_EXPOSURE_RECORD row: the object and its type, the childId it came with
 * and the count in exposureNum. It has no uid or time field. NewsRecommendExposureRecordDao builds
 * it with the five-argument constructor and reads its getters when saving.
 */
package com.galnera.db.record;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * How often a recommended video (objectId, with the item it came with) was shown in the news list.
 */
@Entity
public class NewsRecommendExposureRecord {

    /**
     * Stays null until the record is first inserted, which tells the DAO to insert rather than
     * update.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String objectId;
    private String objectType;
    private String childId;
    /**
     * A primitive int, so a new record starts at 0 and the column never holds NULL.
     */
    private int exposureNum;

    public NewsRecommendExposureRecord(Long _id, String objectId, String objectType, String childId, int exposureNum) {
        this._id = _id;
        this.objectId = objectId;
        this.objectType = objectType;
        this.childId = childId;
        this.exposureNum = exposureNum;
    }

    public NewsRecommendExposureRecord() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public int getExposureNum() {
        return exposureNum;
    }

    public void setExposureNum(int exposureNum) {
        this.exposureNum = exposureNum;
    }
}
