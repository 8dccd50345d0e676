package com.galnera.module.club.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * The talk column of a club that a talk belongs to: its id and name.
 */
public class ClubTalkColumn extends BaseModel {

    /**
     * Read from the JSON key "talk_column_id".
     */
    @SerializedName("talk_column_id")
    private String talkColumnId;
    private String name;

    public String getTalkColumnId() {
        return talkColumnId;
    }

    /**
     * Only the id has a setter; the name comes only from JSON.
     */
    public void setTalkColumnId(String talkColumnId) {
        this.talkColumnId = talkColumnId;
    }

    public String getName() {
        return name;
    }
}
