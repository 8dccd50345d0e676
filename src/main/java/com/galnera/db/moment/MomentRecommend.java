/*
 * Holds one MOMENT_RECOMMEND row as plain fields with getters and setters. MomentRecommendDao
 * builds instances from cursor rows through the six-argument constructor and copies the getters
 * into statement parameters when saving. A null _id marks an instance not yet stored, and after
 * insert the DAO writes the row id into it.
 */
package com.galnera.db.moment;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An object recommended at the end of a moment (objectId, with the moment it was shown in), how
 * often it was shown and when it was first shown.
 */
@Entity
public class MomentRecommend {

    /**
     * Boxed so it can stay null before the first insert. The DAO then leaves the key parameter
     * NULL, and SQLite assigns the next row id.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String objectId;
    private String momentId;
    private String uid;
    private int exposureCount;
    private long createTime;

    public MomentRecommend(Long _id, String objectId, String momentId, String uid, int exposureCount, long createTime) {
        this._id = _id;
        this.objectId = objectId;
        this.momentId = momentId;
        this.uid = uid;
        this.exposureCount = exposureCount;
        this.createTime = createTime;
    }

    public MomentRecommend() {
    }

    /**
     * Leaves _id and uid null, and exposureCount and createTime at 0, so callers must set the
     * count and time before saving if they are needed.
     */
    public MomentRecommend(String objectId, String momentId) {
        this.objectId = objectId;
        this.momentId = momentId;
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

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(int exposureCount) {
        this.exposureCount = exposureCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
