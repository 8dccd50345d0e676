package com.galnera.module.club.model.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.club.model.ClubTalk;

import java.util.List;

/**
 * A page of the talks the reader created in clubs, the id the next page starts after, and the link
 * that shares the list.
 */
public class MyCreateTalkResponse extends BaseModel {
    /**
     * Private with getters only: set by the deserializer from the datalist, last_id and share_url
     * keys.
     */
    private List<ClubTalk> datalist;
    private String last_id;
    private String share_url;

    public List<ClubTalk> getDatalist() {
        return datalist;
    }

    public String getLast_id() {
        return last_id;
    }

    public String getShare_url() {
        return share_url;
    }
}
