package com.galnera.module.club.model.response;

import com.galnera.component.net.model.BaseModel;

/**
 * A followed club and when the reader last read it (seconds): sent so the server counts what
 * came since.
 */
public class UpdateNumber extends BaseModel {
    /**
     * Setters only: the object is filled in order to be sent, and it has no getters.
     */
    private int club_id;
    private long last_readtime;

    public void setClub_id(int club_id) {
        this.club_id = club_id;
    }

    public void setLast_readtime(long last_readtime) {
        this.last_readtime = last_readtime;
    }
}
