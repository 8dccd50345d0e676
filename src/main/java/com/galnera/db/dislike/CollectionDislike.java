/*
 * Entity holding one collection's objectId, with an _id that stays null until the DAO copies in
 * the row id after insert.
 */
package com.galnera.db.dislike;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A collection the user marked as not interesting.
 */
@Entity
public class CollectionDislike {

    @Id(autoincrement = true)
    private Long _id;
    /**
     * Nothing in this class or its table keeps one objectId from being stored twice.
     */
    private String objectId;

    public CollectionDislike(Long _id, String objectId) {
        this._id = _id;
        this.objectId = objectId;
    }

    public CollectionDislike() {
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
}
