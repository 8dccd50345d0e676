package com.galnera.module.club.model;

import com.galnera.component.net.model.BaseModel;

/**
 * One update of the clubs a reader joined: what it is (objectType: 73 shorts, 65 talk, 68 podcast,
 * 50 brief) with its content (objectInfo), the club it comes from, and whether the reader saw it.
 */
public class ClubUpdateContent extends BaseModel {
    /**
     * Tells how to read objectInfo, which is typed Object and needs a matching cast.
     */
    private int objectType;
    private Object objectInfo;
    private Club clubInfo;
    /**
     * Set only through setRead; it stays false until something marks the update as seen.
     */
    private boolean read;

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public Object getObjectInfo() {
        return objectInfo;
    }

    public void setObjectInfo(Object objectInfo) {
        this.objectInfo = objectInfo;
    }

    public Club getClubInfo() {
        return clubInfo;
    }

    public void setClubInfo(Club clubInfo) {
        this.clubInfo = clubInfo;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
