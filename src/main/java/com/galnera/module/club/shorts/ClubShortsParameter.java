package com.galnera.module.club.shorts;

import com.galnera.component.net.model.BaseModel;

/**
 * What the shorts detail page is opened with: the short, its column, the list it came from
 * (a {@link ClubShortsConstants} value) and where the visit came from. lastId is the paging point of
 * that list (the tapped short's publish time); oneWayStreet pages that list in one direction only.
 */
public class ClubShortsParameter extends BaseModel {
    public String shortsId;
    public String shortsColumnId;
    public int contentType;
    public String lastId;
    public String visitSource;
    public boolean oneWayStreet;

    public boolean isOneWayStreet() {
        return oneWayStreet;
    }

    public void setOneWayStreet(boolean oneWayStreet) {
        this.oneWayStreet = oneWayStreet;
    }
}
