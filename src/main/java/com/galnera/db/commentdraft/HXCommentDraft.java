/*
 * Plain entity for one comment draft row: the DAO reads and writes its fields in declaration
 * order, and CommentDraftManager fills the key fields once and updates the payload and time on
 * each save.
 */
package com.galnera.db.commentdraft;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An unsent comment kept for the object (or the replied user) and parent comment it was written
 * for, per draft type and user: its text, sticker (as JSON) and picture path.
 */
@Entity
public class HXCommentDraft {

    /**
     * Null until the first insert, when the DAO copies the new row id in; a non-null value makes
     * insertOrReplace overwrite that row.
     */
    @Id(autoincrement = true)
    private Long _id;
    /**
     * CommentDraftManager stores "" instead of null here and in parentCommentId, so lookups by the
     * same arguments match.
     */
    private String objectId;
    private String parentCommentId;
    private int draftType;
    /**
     * Owner's user id, or "" when none; the manager's query filters on it, so it returns only the
     * current user's drafts.
     */
    private String uid;
    private String content;
    private String stickerJson;
    private String imagePath;
    /**
     * Milliseconds from System.currentTimeMillis on each save; the manager's query returns the row
     * with the largest value.
     */
    private long updateTime;

    /**
     * Argument order follows the column order, which readEntity in the DAO relies on.
     */
    public HXCommentDraft(Long _id, String objectId, String parentCommentId, int draftType, String uid, String content, String stickerJson, String imagePath, long updateTime) {
        this._id = _id;
        this.objectId = objectId;
        this.parentCommentId = parentCommentId;
        this.draftType = draftType;
        this.uid = uid;
        this.content = content;
        this.stickerJson = stickerJson;
        this.imagePath = imagePath;
        this.updateTime = updateTime;
    }

    /**
     * Used by the manager, which then sets the fields one by one.
     */
    public HXCommentDraft() {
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

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public int getDraftType() {
        return draftType;
    }

    public void setDraftType(int draftType) {
        this.draftType = draftType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStickerJson() {
        return stickerJson;
    }

    public void setStickerJson(String stickerJson) {
        this.stickerJson = stickerJson;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
