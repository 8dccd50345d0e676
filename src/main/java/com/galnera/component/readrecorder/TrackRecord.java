/*
 * Defines one greenDAO row that records an object with its type, the current user's id and the
 * creation time, optionally with a video id, a parent object id or a title. The static factories
 * stamp the time in milliseconds and store the uid as an empty string when no user is logged in.
 * The objectId, objectType and uid columns have non-unique indexes, so one object can have many
 * rows; readers pick the newest by ordering on id.
 */
package com.galnera.component.readrecorder;

import com.galnera.component.video.player.VideoInfo;
import com.galnera.utils.UserManager;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;

/**
 * The plain fields with paired accessors are what greenDAO maps to columns.
 */
@Entity
public class TrackRecord {

    /**
     * The id is a nullable Long, so a new record has no key until greenDAO stores it. A higher id
     * means a later insert, and readers rely on that to find the newest row.
     */
    @Id
    public Long id;
    /**
     * The index is not unique, so repeated tracking of the same object adds rows rather than
     * overwriting them.
     */
    @Index(unique = false)
    @Property
    public String objectId;
    @Index(unique = false)
    @Property
    public int objectType;
    @Property
    public String videoId;
    @Property
    public String parentObjectId;
    /**
     * This is never null when set by the factories; an empty string marks a logged-out user.
     */
    @Index(unique = false)
    @Property
    public String uid;
    @Property
    public String title;
    /**
     * Wall-clock milliseconds taken when a factory builds the record.
     */
    @Property
    public long updateTime;


    /**
     * Sets every column, the id included, exactly as given, with no defaults filled in.
     */
    public TrackRecord(Long id, String objectId, int objectType, String videoId, String parentObjectId, String uid, String title, long updateTime) {
        this.id = id;
        this.objectId = objectId;
        this.objectType = objectType;
        this.videoId = videoId;
        this.parentObjectId = parentObjectId;
        this.uid = uid;
        this.title = title;
        this.updateTime = updateTime;
    }


    /**
     * Leaves every field unset; the factories fill them in afterwards.
     */
    public TrackRecord() {
    }

    /**
     * Builds a record with only the object, type, uid and current time; videoId, parentObjectId
     * and title stay null.
     */
    public static TrackRecord newInstance(String objectId, int objectType) {
        long updateTime = System.currentTimeMillis();
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        TrackRecord record = new TrackRecord();
        record.setObjectId(objectId);
        record.setObjectType(objectType);
        record.setUid(uid);
        record.setUpdateTime(updateTime);
        return record;
    }

    /**
     * 视频播放
     *
     * @param info 用于获取video_id
     */
    public static TrackRecord newInstance(String objectId, int objectType, VideoInfo info) {
        // When info is null, the record is built the same way but videoId stays null.
        long updateTime = System.currentTimeMillis();
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        TrackRecord record = new TrackRecord();
        record.setObjectId(objectId);
        record.setObjectType(objectType);
        record.setUid(uid);
        if (info != null) {
            record.setVideoId(info.object_id);
        }
        record.setUpdateTime(updateTime);
        return record;
    }

    /**
     * Like the two-argument factory, but it also stores the given parent object id, which may be
     * null.
     */
    public static TrackRecord newInstance(String objectId, int objectType, String parentObjectId) {
        long updateTime = System.currentTimeMillis();
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        TrackRecord record = new TrackRecord();
        record.setObjectId(objectId);
        record.setObjectType(objectType);
        record.setParentObjectId(parentObjectId);
        record.setUid(uid);
        record.setUpdateTime(updateTime);
        return record;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getParentObjectId() {
        return parentObjectId;
    }

    public void setParentObjectId(String parentObjectId) {
        this.parentObjectId = parentObjectId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
