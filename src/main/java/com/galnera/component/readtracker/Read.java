package com.galnera.component.readtracker;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An object a user has read (table READ): the object's id and type, and the uid ("local"
 * when nobody is logged in). localId is the row id.
 */
@Entity
public class Read {

    /**
     * The row key, assigned on insert. The object's own id is the separate String id, which is not
     * unique across types or users.
     */
    @Id(autoincrement = true)
    private Long localId;
    /**
     * Object id as given by the caller; together with type and uid it names one read.
     */
    private String id;
    private int type;
    private String uid;

    public Read(Long localId, String id, int type, String uid) {
        this.localId = localId;
        this.id = id;
        this.type = type;
        this.uid = uid;
    }

    public Read() {
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
